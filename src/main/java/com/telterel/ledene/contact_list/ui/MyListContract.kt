/*
 * Extends the list data contract with a single refresh call.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.contact_list.data.ListDataComponent

interface MyListContract : ListDataComponent.ListDataComponentContract {

    fun refresh()

}
