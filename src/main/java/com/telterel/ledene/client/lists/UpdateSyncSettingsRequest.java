/*
 * Describes a request that PUTs the sync mode of several contact lists in one body and expects no
 * reply content. The constructor builds an immutable map from each list's id to a one-entry map
 * holding its mode value. getObjectForRequestBody returns that map for serialization.
 */
package com.telterel.ledene.client.lists;

import com.telterel.ledene.common.client.NoResponseRequest;
import com.telterel.ledene.model.list.FCContactList;
import com.google.common.collect.ImmutableMap;

public class UpdateSyncSettingsRequest extends NoResponseRequest {

    private final ImmutableMap<String, ImmutableMap<String, String>> settings;

    public UpdateSyncSettingsRequest(Iterable<FCContactList> lists) {
        // Example: lists with ids a and b give the body {a: {mode: …}, b: {mode: …}}. An empty
        // iterable gives an empty map.
        ImmutableMap.Builder<String, ImmutableMap<String, String>> builder = ImmutableMap.builder();
        for (FCContactList list : lists) {
            builder.put(list.getId(), ImmutableMap.of("mode", list.getSyncMode().getValue()));
        }
        // Guava's build throws IllegalArgumentException if two lists share an id, and ImmutableMap
        // rejects null keys or values, so bad input fails here in the constructor.
        settings = builder.build();
    }

    @Override
    public String getMethod() {
        return "PUT";
    }

    @Override
    public String getUrlString() {
        return "/v2/contactLists/syncSettings";
    }

    @Override
    protected Object getObjectForRequestBody() {
        return settings;
    }
}
