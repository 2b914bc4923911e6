/*
 * Contract for a source that supplies contact-list banner items asynchronously.
 */
package com.telterel.ledene.contact_list.banner

import com.telterel.ledene.contact_list.adapter.ContactListItem

import io.reactivex.Single

interface BannerComponent {
    fun getBanners(): Single<List<ContactListItem.Banner>>
}
