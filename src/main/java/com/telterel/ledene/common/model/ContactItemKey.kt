/*
 * Lists contact field kinds. Each kind pairs a title string, a hint string, an icon drawable and a
 * flag for whether the field can hold several values. Kinds with no resource put -1 in that slot,
 * so callers must check before resolving it. The companion gives a default field order and a
 * larger key set built on that order.
 */
package com.telterel.ledene.common.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telterel.ledene.R

enum class ContactItemKey(@StringRes val title: Int,
                          @StringRes val hint: Int,
                          @DrawableRes val icon: Int,
                          val isMultiValue: Boolean) {

    /**
     * HEADER, LIMIT_REACHED, CARD_IN_PROGRESS and the TEAM entries have no title or hint text, so
     * their slots hold -1 rather than a resource id.
     */
    HEADER(-1, -1, -1, false),
    LIMIT_REACHED(-1, -1, -1, false),
    PHOTOS(-1, -1, R.drawable.ic_person, true),
    NAME(R.string.contact_field_ordering_name, R.string.contact_field_hint_name, R.drawable.ic_person, false),
    NICKNAME(R.string.contact_field_ordering_nickname, R.string.contact_field_hint_nickname, R.drawable.ic_person, false),
    TAGS(R.string.contact_field_ordering_tag, R.string.contact_field_hint_tag, R.drawable.ic_tag, true),
    NOTES(R.string.contact_field_ordering_note, R.string.contact_field_hint_note, R.drawable.ic_note, true),
    JOBS(R.string.contact_field_ordering_job, R.string.contact_field_hint_job, R.drawable.ic_job, true),
    PHONES(R.string.contact_field_ordering_phone, R.string.contact_field_hint_phone, R.drawable.ic_phone, true),
    EMAIL(R.string.contact_field_ordering_email, R.string.contact_field_hint_email, R.drawable.ic_email, true),
    IMS(R.string.contact_field_ordering_im, R.string.contact_field_hint_im, R.drawable.ic_message, true),
    PROFILES(R.string.contact_field_ordering_profile, R.string.contact_field_hint_profile, R.drawable.ic_social, true),
    URLS(R.string.contact_field_ordering_url, R.string.contact_field_hint_url, R.drawable.ic_url, true),
    ADDRESSES(R.string.contact_field_ordering_address, R.string.contact_field_hint_address, R.drawable.ic_location, true),
    BIRTHDAY(R.string.contact_field_ordering_birthday, R.string.contact_field_hint_birthday, R.drawable.ic_birthday, false),
    DATES(R.string.contact_field_ordering_date, R.string.contact_field_hint_date, R.drawable.ic_date, true),
    RELATED(R.string.contact_field_ordering_relationship, R.string.contact_field_hint_relationship, R.drawable.ic_person, true),
    CARD_IN_PROGRESS(-1, -1, -1, false),
    COMPANY(R.string.contact_field_ordering_company, R.string.contact_field_hint_company, R.drawable.ic_company, false),
    TEAM_TAGS(-1, -1, R.drawable.ic_tag, false),
    TEAM_NOTES(-1, -1, -1, false),
    TEAM_KNOWNBY(-1, -1, -1, false),
    TEAM(-1, -1, R.drawable.ic_team, false),
    /**
     * UPDATES puts 0 rather than -1 in its icon slot, so a test for -1 alone does not exclude it.
     */
    UPDATES(-1, -1, 0, false);

    companion object {

        /**
         * Thirteen keys. COMPANY sits between JOBS and PHONES here although it is declared after
         * RELATED, so this list sets the default order, not the ordinal.
         */
        val defaultOrder = listOf(TAGS, NOTES, JOBS, COMPANY, PHONES, EMAIL, IMS, PROFILES, URLS, ADDRESSES, BIRTHDAY, DATES, RELATED)
        /**
         * Sixteen keys: the thirteen in defaultOrder plus PHOTOS, NAME and NICKNAME. setOf keeps
         * this listing's order when iterating.
         */
        val allKeys = setOf(PHOTOS, NAME, NICKNAME, TAGS, NOTES, JOBS, COMPANY, PHONES, EMAIL, IMS, PROFILES, URLS, ADDRESSES, BIRTHDAY, DATES, RELATED)
    }
}
