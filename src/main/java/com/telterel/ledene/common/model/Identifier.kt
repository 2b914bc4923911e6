/*
 * Models what a search can be scoped to as a closed set of cases, each tied to a SearchType. Local
 * cases expose an id through LocalIdentifier, and team cases are keyed by a team id. Each toString
 * writes a slash-separated key in the format that String.toIdentifier parses.
 */
package com.telterel.ledene.common.model

import com.telterel.ledene.analytics.SearchType

sealed class Identifier {
    abstract val searchType: SearchType

    interface LocalIdentifier {
        val id: String
    }

    interface TeamIdentifier

    /**
     * Unified is a plain class, not a data class or object, so two instances are never equal, and
     * toIdentifier creates a new one on each call.
     */
    class Unified : Identifier(), LocalIdentifier {
        override val id: String = "ALL"
        override val searchType = SearchType.Source

        /**
         * The key carries no id, so the parser restores the fixed "ALL" id.
         */
        override fun toString(): String = "UAB"
    }

    data class LocalTag(override val id: String) : Identifier(), LocalIdentifier {
        override val searchType = SearchType.Tag

        override fun toString(): String = "TAG/$id"
    }

    data class SmartTag(override val id: String) : Identifier(), LocalIdentifier {
        override val searchType = SearchType.SmartTag

        override fun toString(): String = "SMART_TAG/$id"
    }

    data class Team(val id: String) : Identifier(), TeamIdentifier {
        override val searchType = SearchType.Simple

        override fun toString(): String = "TEAM/$id"
    }

    data class TeamTag(val teamId: String, val tagId: String) : Identifier(), TeamIdentifier {
        override val searchType = SearchType.Tag
        
        override fun toString(): String = "TEAM_TAG/$teamId/$tagId"
    }

    /**
     * The smart tag id comes last in the key, so it may contain '/' and still parse.
     */
    data class SharedSmartTag(val teamId: String, val smartTagId: String) :
        Identifier(), TeamIdentifier {
        override val searchType = SearchType.SmartTag

        override fun toString(): String = "SHARED_SMART_TAG/$teamId/$smartTagId"
    }
}
