package com.telterel.ledene.search

import com.telterel.ledene.database.entity.search.SearchEntry
import com.telterel.ledene.database.model.SearchEntryData

class RelevanceSorter {
  fun sort(
    query: String,
    results: List<SearchEntry>
  ): List<SearchEntry> {
    val scoreMap = mutableMapOf<SearchEntry, Float>()
    // Repeated spaces leave empty tokens, and an empty token would match every non-empty field at
    // index 0 as a prefix.
    val queryTokens = query.split(" ").filter { it.isNotEmpty() }
    for (result in results) {
      scoreMap[result] = score(data = result.data, queryTokens = queryTokens)
    }
    // Every result was scored above. The sort is stable, so equal scores keep their input order.
    return results.sortedByDescending { result: SearchEntry -> scoreMap.getOrPut(result) { 0f } }
  }

  /**
   * @param queryTokens The search string split by space into tokens.
   */
  private fun score(
    data: SearchEntryData,
    queryTokens: List<String>
  ) = listOf(
    scoreField(text = data.givenName, queryTokens = queryTokens, fieldWeight = 5),
    scoreField(text = data.familyName, queryTokens = queryTokens, fieldWeight = 5),
    scoreField(text = data.nickname, queryTokens = queryTokens, fieldWeight = 5),
    scoreField(text = data.account, queryTokens = queryTokens, fieldWeight = 4),
    scoreField(text = data.email, queryTokens = queryTokens, fieldWeight = 4),
    scoreField(text = data.jobName + " " + data.jobTitle, queryTokens = queryTokens, fieldWeight = 3),
    scoreField(text = data.phone, queryTokens = queryTokens, fieldWeight = 2),
    scoreField(text = data.notes + data.address, queryTokens = queryTokens, fieldWeight = 1)
  ).sum()

  /**
   * Calculation of the relevance score.
   * Each query token found in the text adds to the score based on accuracy.
   * The total score for this token is then multiplied by a field weight.
   *
   * @param queryTokens Provided by [score].
   * @param fieldWeight Provided by [score].
   */
  private fun scoreField(
    text: String,
    queryTokens: List<String>,
    fieldWeight: Int
  ): Float {
    if (text.isEmpty()) return 0f
    var thisScore = 0f
    for (queryToken in queryTokens) {
      // Only the first occurrence counts, so a token found twice in a field scores once.
      val index = text.indexOf(queryToken, ignoreCase = true)
      if (index < 0) continue
      thisScore += when {
        // A found token as long as the text is an exact, case-insensitive match and scores 4.
        queryToken.length == text.length -> (MIDDLE_MATCH * FULL_MATCH).toFloat()
        // Prefix scores run from just above 1 to 4, e.g. "jo" in "john" = 1 + 3 * 0.5 = 2.5.
        index == 0 -> prefixMatch(token = queryToken, text = text)
        else -> matchPercentage(token = queryToken, text = text)
      }
    }
    // Weights rank name fields above notes, e.g. an exact given-name match gives 4 * 5 = 20.
    return thisScore * fieldWeight
  }

  /**
   * Provides a middle value between 1 and 4.
   *
   * `1 + 3 * (token.length / text.length)`
   */
  private fun prefixMatch(
    token: String,
    text: String
  ): Float = MIDDLE_MATCH + (MIDDLE_MATCH * (FULL_MATCH - MIDDLE_MATCH)) * matchPercentage(token = token, text = text)

  /**
   * Fraction of [text] covered by [token].
   */
  private fun matchPercentage(
    token: String,
    text: String
  ): Float = token.length / text.length.toFloat()

  companion object {
    /** Highest bound for scoring */
    const val FULL_MATCH = 4

    /** Lowest score for a prefix match */
    const val MIDDLE_MATCH = 1
  }
}
