/*
 * Holds a company lookup result read from JSON by Jackson, with nearly every field nullable, and
 * turns it into an FCContact. toContact walks from the organization down to its contact info and
 * lists, and maps each entry through a small converter on its own nested class. Converted lists
 * stand in for the contact's lists. The annotated classes ignore unknown JSON properties. All the
 * classes are Serializable.
 */
package com.telterel.ledene.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.telterel.ledene.model.contact.FCAccount
import com.telterel.ledene.model.contact.FCAddress
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCPhoto
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class FCCompany(val logo: String? = null,
                val website: String? = null,
                val organization: CompanyOrganization? = null,
                val socialProfiles: List<CompanySocialProfile>? = null,
                val requestLimit: Int = 0) : Serializable {

    /**
     * socialProfiles and requestLimit play no part here, so a company that has only social
     * profiles counts as empty even though toContact would still fill its accounts; an empty logo
     * or website string counts as missing.
     */
    fun isEmpty(): Boolean {
        return logo.isNullOrEmpty() &&
                website.isNullOrEmpty() &&
                organization == null
    }

    fun toContact(): FCContact {
        val contact = FCContact()

        // apply returns the non-null organization, so the run branch below runs only when
        // organization is null; when an organization exists, socialProfiles are never copied.
        this.organization?.apply {
            contact.name = FCName.fromCompanyName(this.name)

            // With no contactInfo, the contact's addresses, emails and phone numbers are not
            // assigned at all.
            this.contactInfo?.apply {
                // A null list is swapped for an empty one, so the field is set to an empty list
                // rather than left unassigned.
                contact.addresses = (this.addresses ?: listOf()).map { it.toFCAddress() }
                contact.emails = (this.emailAddresses ?: listOf()).map { it.toFCMultiValue() }
                contact.phoneNumbers = (this.phoneNumbers ?: listOf()).map { it.toFCMultiValue() }
            }

            // images and links share the CompanyLink type: images become photos, links become
            // urls.
            contact.photos = (this.images ?: listOf()).map { it.toFCPhoto() }
            contact.urls = (this.links ?: listOf()).map { it.toFCMultiValue() }

        } ?: run {
            // Without organization data only the social profiles are available
            contact.accounts = (this.socialProfiles ?: listOf()).map { it.toFCAccount() }
        }

        return contact
    }

    /**
     * Any non-zero requestLimit counts, negative values included; the default 0 means not hidden.
     */
    fun hiddenBehindTeaser(): Boolean = requestLimit != 0

    @JsonIgnoreProperties(ignoreUnknown = true)
    class CompanyOrganization(val name: String? = null,
                              val approxEmployees: Int = 0,
                              val founded: String? = null,
                              val contactInfo: ContactInfo? = null,
                              val links: List<CompanyLink>? = null,
                              val images: List<CompanyLink>? = null,
                              val keywords: List<String>? = null) : Serializable {

        @JsonIgnoreProperties(ignoreUnknown = true)
        class ContactInfo(val emailAddresses: List<InfoEmail>? = null,
                          val phoneNumbers: List<InfoPhone>? = null,
                          val addresses: List<InfoAddress>? = null) : Serializable {

            class InfoEmail(val value: String? = null,
                            val label: String? = null) : Serializable {
                /**
                 * The label is passed before the value; InfoPhone and CompanyLink keep the same
                 * order.
                 */
                internal fun toFCMultiValue(): FCMultiValue = FCMultiValue(this@InfoEmail.label,
                                                                           this@InfoEmail.value)
            }

            class InfoPhone(val number: String? = null,
                            val label: String? = null) : Serializable {
                internal fun toFCMultiValue(): FCMultiValue = FCMultiValue(this@InfoPhone.label,
                                                                           this@InfoPhone.number)
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            class InfoAddress(val addressLine1: String? = null,
                              val addressLine2: String? = null,
                              val locality: String? = null,
                              val region: AddressRegion? = null,
                              val country: AddressCountry? = null,
                              val postalCode: String? = null,
                              val label: String? = null) : Serializable {

                fun toFCAddress(): FCAddress {
                    // A missing country or region name becomes an empty string, while the other
                    // nullable parts pass through as null; region and country codes are dropped.
                    val country = this@InfoAddress.country?.name ?: ""
                    val region = this@InfoAddress.region?.name ?: ""

                    return FCAddress(country,
                                     this@InfoAddress.locality,
                                     this@InfoAddress.postalCode,
                                     region,
                                     this@InfoAddress.addressLine1,
                                     this@InfoAddress.addressLine2,
                                     this@InfoAddress.label)
                }

                class AddressRegion(val name: String? = null,
                                    val code: String? = null) : Serializable

                class AddressCountry(val name: String? = null,
                                     val code: String? = null) : Serializable
            }
        }

        class CompanyLink(val url: String? = null,
                          val label: String? = null) : Serializable {
            internal fun toFCMultiValue() : FCMultiValue {
                return FCMultiValue(this@CompanyLink.label, this@CompanyLink.url)
            }
            /**
             * The same link can yield a photo built from the same label and url.
             */
            internal fun toFCPhoto() : FCPhoto{
                return FCPhoto(this@CompanyLink.label, this@CompanyLink.url)
            }
        }
    }

    class CompanySocialProfile(val bio: String? = null,
                               val followers: String? = null,
                               val following: String? = null,
                               val typeId: String? = null,
                               val typeName: String? = null,
                               val url: String? = null,
                               val username: String? = null,
                               val id: String? = null) : Serializable {

        /**
         * bio, followers, following and typeName are not carried over.
         */
        internal fun toFCAccount() = FCAccount(this.typeId, this.url, this.username, this.id)
    }
}
