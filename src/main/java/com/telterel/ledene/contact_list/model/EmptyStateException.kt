/*
 * Wraps a ListEmptyState in an FcException constructed with the UseCase code.
 */
package com.telterel.ledene.contact_list.model

import com.telterel.ledene.contact_list.empty_states.ListEmptyState
import com.telterel.ledene.model.FcException

class EmptyStateException(val emptyState: ListEmptyState) : FcException(FcException.Code.UseCase)
