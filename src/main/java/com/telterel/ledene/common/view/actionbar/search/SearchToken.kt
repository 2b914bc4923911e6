/*
 * Models the tags a search can filter by, each with a display name and an id mapped to an
 * Identifier variant. The base id is nullable, but every subclass here requires one. Each
 * identifier is built once at construction. Each getIdentifier override narrows the return type,
 * so callers holding a concrete token get the matching Identifier subtype without a cast.
 */
package com.telterel.ledene.common.view.actionbar.search

import com.telterel.ledene.common.model.Identifier

sealed class SearchToken(val id: String?, val name: String) {
    abstract fun getIdentifier(): Identifier

    class TagToken(id: String, name: String) : SearchToken(id, name) {
        private val identifier = Identifier.LocalTag(id)

        override fun getIdentifier(): Identifier.LocalTag {
            return identifier
        }
    }

    /**
     * Team-scoped identifiers take the team first and then the tag id.
     */
    class TeamTagToken(id: String, name: String, val team: String) : SearchToken(id, name) {
        private val identifier = Identifier.TeamTag(team, id)

        override fun getIdentifier(): Identifier.TeamTag {
            return identifier
        }
    }

    class SmartTagToken(id: String, name: String, val icon: Int = -1) : SearchToken(id, name) {
        private val identifier = Identifier.SmartTag(id)

        override fun getIdentifier(): Identifier.SmartTag {
            return identifier
        }
    }

    class SharedSmartTag(id: String, name: String, val teamId: String) : SearchToken(id, name) {
        private val identifier = Identifier.SharedSmartTag(teamId, id)

        override fun getIdentifier(): Identifier.SharedSmartTag {
            return identifier
        }
    }
}
