// Stand-in for the app's HTTP API, which can't be had here: contact lists and contacts (cursor
// paging, batch PUT and rebase with eTags), personal tags, duplicates and merges, contact updates,
// connected address books, signature-extraction inboxes, business cards and server jobs.
package apiserver;

import static apiserver.ApiServer.arr;
import static apiserver.ApiServer.found;
import static apiserver.ApiServer.need;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.strings;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;
import apiserver.State.Account;
import apiserver.State.ContactList;
import apiserver.State.Update;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.LongNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class ContactApi {
    private static final Set<String> CARD_AI_STATUSES = Set.of("ACCEPTED", "EDITED", "MANUAL", "DISCARDED", "RESCANNED");

    private ContactApi() {}

    static void register(ApiServer server) {
        State s = server.state();

        // ---- lists
        server.route("GET", "/v2/contactLists", c -> {
            Account a = c.me();
            ArrayNode out = arr();
            s.lists.values().stream().filter(l -> l.accountId.equals(a.id)).forEach(l -> out.add(listJson(s, l, c.q("fields"))));
            return obj().set("lists", out);
        });
        server.route("POST", "/v2/contactLists", c -> {
            Account a = c.me();
            ContactList l = newList(s, a, need(c.q("type"), "type"), need(c.q("alias"), "alias"));
            l.externalId = c.q("source");
            return obj().put("listId", l.id);
        });
        server.route("PUT", "/v2/contactLists/syncSettings", c -> {
            Account a = c.me();
            var it = c.object().fields();
            while (it.hasNext()) {
                var e = it.next();
                String mode = e.getValue().path("mode").asText("");
                if (!mode.equals("Import") && !mode.equals("Update")) throw new ApiError(400, "Unknown sync mode " + mode);
                list(s, a, e.getKey()).syncMode = mode;
            }
            return null;
        });
        server.route("GET", "/v2/contactLists/{list}/_detail", c ->
                obj().set("addressBook", listJson(s, list(s, c.me(), c.p("list")), c.q("fields"))));
        server.route("GET", "/v2/contactLists/{list}/metrics", c -> {
            Account a = c.me();
            ContactList l = list(s, a, c.p("list"));
            long live = s.book(l.id).values().stream().filter(State::live).count();
            long updates = s.updates.stream().filter(u -> u.listId.equals(l.id) && target(s, u) != null).count();
            return obj().put("duplicates", s.duplicateGroups(a, l.id).size()).put("enrichments", updates).put("count", live);
        });
        server.route("DELETE", "/v2/contactLists/{list}", c -> {
            ContactList l = list(s, c.me(), c.p("list"));
            if (l.type.equals("uab")) throw new ApiError(400, "The unified list can't be disconnected");
            new ArrayList<>(s.book(l.id).values()).stream().filter(State::live).forEach(x -> s.deleteContact(l, x));
            s.lists.remove(l.id);
            s.contacts.remove(l.id);
            s.inboxes.remove(l.id);
            return null;
        });

        // ---- contacts
        server.route("GET", "/v2/contactLists/{list}/cursor/{cursor}", c -> {
            ContactList l = list(s, c.me(), c.p("list"));
            long after = c.p("cursor").isEmpty() ? 0 : State.seqOf(c.p("cursor"));
            int size = Integer.parseInt(c.query.getOrDefault("size", "100"));
            boolean excludeDeleted = Boolean.parseBoolean(c.q("excludeDeleted"));
            List<ObjectNode> page = s.book(l.id).values().stream()
                    .filter(x -> State.seqOf(State.etag(x)) > after && (!excludeDeleted || State.live(x)))
                    .sorted(Comparator.comparingLong(x -> State.seqOf(State.etag(x)))).limit(size).toList();
            ObjectNode out = obj();
            page.forEach(out.putArray("data")::add);
            return out.put("nextCursorETag", page.isEmpty() ? null : State.etag(page.get(page.size() - 1)));
        });
        server.route("PUT", "/v2/contactLists/{list}", c -> {
            ContactList l = list(s, c.me(), c.p("list"));
            ObjectNode b = c.object();
            ArrayNode results = arr();
            for (JsonNode item : b.path("data")) {
                ObjectNode contact = item.deepCopy();
                String conflict = precondition(s, l, contact, b.path("headers"));
                ObjectNode r = results.addObject().put("contactId", contact.path("id").asText(""));
                if (conflict != null) r.put("status", 412).put("message", conflict);
                else r.put("status", 201).put("eTag", State.etag(s.putContact(l, contact)));
            }
            return obj().set("results", results);
        });
        server.route("GET", "/v2/contactLists/{list}/{contact}", c -> {
            ContactList l = list(s, c.me(), c.p("list"));
            ObjectNode out = obj();
            out.putArray("data").add(found(s.book(l.id).get(c.p("contact")), "Contact " + c.p("contact")));
            return out;
        });
        server.route("DELETE", "/v2/contactLists/{list}/{contact}", c -> {
            ContactList l = list(s, c.me(), c.p("list"));
            ObjectNode x = s.book(l.id).get(c.p("contact"));
            if (!State.live(x)) throw new ApiError(404, "Contact " + c.p("contact") + " not found");
            s.deleteContact(l, x);
            return null;
        });
        server.route("POST", "/v3/contacts/{list}/rebase", c -> {
            ContactList l = list(s, c.me(), c.p("list"));
            ObjectNode b = c.object();
            List<ObjectNode> data = new ArrayList<>();
            for (JsonNode item : b.path("data")) {
                ObjectNode contact = item.deepCopy();
                String conflict = precondition(s, l, contact, b.path("headers"));
                if (conflict != null) throw new ApiError(409, conflict);
                data.add(contact);
            }
            ArrayNode results = arr();
            data.forEach(x -> results.addObject().put("contactId", x.get("id").asText("")).set("contact", s.putContact(l, x)));
            return obj().set("results", results);
        });

        // ---- tags
        server.route("GET", "/v2/tags", c -> {
            ArrayNode out = arr();
            c.me().tags.forEach((id, name) -> out.addObject().put("id", id).put("name", name));
            return obj().set("tags", out);
        });
        server.route("POST", "/v2/tags", c -> {
            Account a = c.me();
            String id = c.q("tagUUID") == null || c.q("tagUUID").isBlank() ? s.nextId() : c.q("tagUUID");
            a.tags.put(id, need(c.q("tagName"), "tagName"));
            return obj().put("id", id).put("name", a.tags.get(id));
        });
        server.route("PUT", "/v2/tags/{id}", c -> {
            Account a = c.me();
            found(a.tags.get(c.p("id")), "Tag " + c.p("id"));
            a.tags.put(c.p("id"), need(c.q("tagName"), "tagName"));
            return null;
        });
        server.route("DELETE", "/v2/tags/{id}", c -> {
            found(c.me().tags.remove(c.p("id")), "Tag " + c.p("id"));
            return null;
        });

        // ---- duplicates and merges
        server.route("GET", "/v3/duplicates", c -> {
            Account a = c.me();
            ContactList l = list(s, a, need(c.q("addressBookId"), "addressBookId"));
            List<List<String>> groups = s.duplicateGroups(a, l.id);
            int from = c.q("fromId") == null ? 0 : Integer.parseInt(c.q("fromId"));
            int limit = Integer.parseInt(c.query.getOrDefault("limit", "50"));
            ObjectNode out = obj();
            ArrayNode page = out.putArray("duplicateGroups");
            groups.stream().skip(from).limit(limit).forEach(g -> g.forEach(page.addObject().putArray("clusterIds")::add));
            return out.put("nextId", from + limit < groups.size() ? String.valueOf(from + limit) : null);
        });
        server.route("POST", "/v4/merge", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            List<String> merged = strings(b.path("clusterIds")), suggested = strings(b.path("suggestedClusterIds"));
            if (merged.size() == 1) throw new ApiError(400, "Merging needs at least two clusters");
            for (String x : suggested) {
                for (String y : suggested) {
                    if (!x.equals(y) && !(merged.contains(x) && merged.contains(y))) a.dismissed.add(x + "|" + y);
                }
            }
            s.mergeClusters(s.uab(a.id), merged);
            return null;
        });
        server.route("POST", "/v3/merge", c -> {
            Account a = c.me();
            List<ObjectNode> all = new ArrayList<>();
            ContactList uab = s.uab(a.id);
            for (JsonNode ref : c.object().path("contacts")) {
                ObjectNode x = contact(s, a, ref);
                String etag = ref.path("etag").asText("*");
                if (!etag.equals("*") && !etag.equals(State.etag(x))) throw new ApiError(409, "Contact " + x.get("id").asText("") + " has changed");
                if (!x.path("listId").asText("").equals(uab.id)) throw new ApiError(400, "Only unified contacts can be merged");
                all.add(x);
            }
            if (all.size() < 2) throw new ApiError(400, "Merging needs at least two contacts");
            s.mergeContacts(uab, all);
            return null;
        });
        server.route("POST", "/v2/contactLists/mergePreview", c -> {
            Account a = c.me();
            ObjectNode merged = null;
            for (JsonNode ref : c.json()) {
                ObjectNode x = contact(s, a, ref);
                merged = merged == null ? x.deepCopy() : State.merge(merged, x);
            }
            ObjectNode out = obj();
            out.putObject("data").set("contact", found(merged, "Contacts to merge"));
            return out;
        });
        server.route("POST", "/v2/contactLists/{list}/_mergeAll", c -> {
            Account a = c.me();
            ContactList l = list(s, a, c.p("list"));
            List<List<String>> groups = s.duplicateGroups(a, l.id);
            State.Job job = s.job("duplicates/mergeAll", a, null, groups.size(),
                    () -> s.duplicateGroups(a, l.id).forEach(g -> s.mergeClusters(l, g)));
            return obj().put("batchId", job.id);
        });

        // ---- contact updates (enrichments)
        server.route("GET", "/v3/contactUpdates", c -> {
            Account a = c.me();
            List<Update> mine = s.updates.stream().filter(u -> u.accountId.equals(a.id) && target(s, u) != null).toList();
            ArrayNode data = arr();
            if (Boolean.parseBoolean(c.q("clusterIdsOnly"))) {
                mine.stream().map(u -> target(s, u).path("clusterId").asText("")).distinct().forEach(data::add);
            } else {
                List<String> wanted = Arrays.asList(need(c.q("clusterIds"), "clusterIds").split(","));
                mine.stream().filter(u -> wanted.contains(target(s, u).path("clusterId").asText(""))).forEach(u -> data.add(updateJson(s, u)));
            }
            return obj().set("data", data);
        });
        server.route("POST", "/v3/contactUpdates/apply", c -> {
            Account a = c.me();
            ContactList l = list(s, a, need(c.q("addressBookId"), "addressBookId"));
            List<Update> todo = s.updates.stream().filter(u -> u.accountId.equals(a.id) && u.listId.equals(l.id)).toList();
            State.Job job = s.job("contactUpdates/apply", a, null, todo.size(), () -> todo.forEach(u -> apply(s, u)));
            return obj().put("jobId", job.id);
        });
        server.route("POST", "/v3/contactUpdates/{cluster}/apply", c -> {
            apply(s, update(s, c));
            return null;
        });
        server.route("DELETE", "/v3/contactUpdates/{cluster}", c -> {
            s.updates.remove(update(s, c));
            return null;
        });

        // ---- connected address books
        server.route("POST", "/sb/sync/create", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            String source = need(b.path("source").asText(null), "source");
            String alias = c.q("alias") != null ? c.q("alias") : b.path("externalId").asText(source);
            ContactList l = newList(s, a, source, alias);
            l.externalId = b.path("externalId").asText(alias); // the connected account: its alias unless the app names it
            int size = s.sourceBooks.getOrDefault(source + ":" + alias, arr()).size();
            s.job("switchboard/import", a, null, size, () -> s.importBook(l));
            ObjectNode out = obj();
            out.putObject("created").put("bookId", l.id);
            return out;
        });
        server.route("POST", "/sb/sync/book/{book}/reauth", c -> {
            ContactList l = list(s, c.me(), c.p("book"));
            need(c.object().path("source").asText(null), "source");
            l.syncStatus = 0;
            return null;
        });

        // ---- signature extraction inboxes
        server.route("POST", "/mail/inbox/create", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            String external = need(b.path("externalAccount").asText(null), "externalAccount");
            ObjectNode inbox = s.inboxes.values().stream()
                    .filter(i -> i.path("externalAccount").asText("").equals(external) && owner(i).equals(a.id)).findFirst().orElse(null);
            if (inbox == null) {
                ContactList l = s.addList(a.id, "mail", external.replace("%40", "@"));
                s.importBook(l);
                inbox = obj().set("accountId", a.id.matches("\\d+") ? LongNode.valueOf(Long.parseLong(a.id)) : TextNode.valueOf(a.id));
                inbox.put("bookId", l.id).put("boundSource", b.path("boundSource").asText("google")).put("externalAccount", external);
                s.inboxes.put(l.id, inbox);
            }
            inbox.put("status", "OK");
            ObjectNode out = obj().put("batchId", "");
            return out.set("inbox", inbox);
        });
        server.route("GET", "/mail/inbox/book/{book}", c -> inbox(s, c));
        server.route("POST", "/mail/inbox/book/{book}/status", c -> {
            ObjectNode inbox = inbox(s, c);
            String status = c.object().path("status").asText("");
            if (!status.equals("OK") && !status.equals("USER_DISABLED")) throw new ApiError(400, "Unknown inbox status " + status);
            inbox.put("status", status);
            return obj().set("inbox", inbox);
        });

        // ---- business cards
        server.route("POST", "/v2/cardReaderApp/card", c -> {
            Account a = c.me();
            ObjectNode b = cardBody(s, c);
            ContactList l = list(s, a, need(b.path("addressBookId").asText(null), "addressBookId"));
            String contactId = need(b.path("contactId").asText(null), "contactId");
            List<State.Team> teams = new ArrayList<>();
            for (JsonNode team : b.path("teamIds")) {
                State.Team t = s.teams.get(team.asText(""));
                if (t == null || !t.members.containsKey(a.id)) throw new ApiError(404, "Team " + team.asText("") + " not found");
                teams.add(t);
            }
            ObjectNode old = s.book(l.id).get(contactId), contact = old != null ? old.deepCopy() : obj().put("id", contactId);
            ObjectNode read = cardText(s, b);
            String status = read != null ? "Successful" : "Failed";
            if (read != null) State.merge(contact, read);
            State.merge(contact, obj().set("photos", cardPhotos(s, c, b)));
            State.merge(contact, obj().set("tags", b.path("tags")));
            if (!b.path("notes").asText("").isEmpty()) contact.put("notes", (contact.path("notes").asText("") + "\n" + b.get("notes").asText("")).trim());
            ArrayNode ext = arr();
            contact.path("extendedTypes").forEach(e -> { if (!e.path("type").asText("").equals("BusinessCardTranscriptionStatus")) ext.add(e); });
            ext.addObject().put("type", "BusinessCardTranscriptionStatus").put("value", status);
            for (State.Team t : teams) {
                s.addFlock(t, contact.set("extendedTypes", ext), a);
                ext.addObject().put("type", "Teams/Share/" + t.id).put("value", "true");
            }
            s.putContact(l, contact.set("extendedTypes", ext));
            a.cardsUsed++;
            String id = s.nextId();
            s.cards.put(id, obj().put("id", id).put("accountId", a.id).put("status", status).put("contactId", contactId));
            return obj().put("id", id).put("contactId", contactId).put("addressBookId", l.id).put("estimatedWaitTimeMinutes", 0);
        });
        server.route("POST", "/v2/card", c -> {
            Account a = c.me();
            ObjectNode b = cardBody(s, c);
            ObjectNode read = cardText(s, b);
            String id = s.nextId();
            ObjectNode card = obj().put("id", id).put("accountId", a.id).put("status", "UPLOADED");
            s.cards.put(id, card);
            a.cardsUsed++;
            ObjectNode out = obj().put("cardId", id);
            if (read == null) return out.put("statusCode", 204);
            read.set("photos", cardPhotos(s, c, b));
            card.set("contact", read);
            JsonNode name = read.path("name");
            boolean partial = name.path("givenName").asText("").isEmpty() && name.path("familyName").asText("").isEmpty()
                    || read.path("emails").isEmpty() && read.path("phoneNumbers").isEmpty();
            out.set("contact", read);
            return out.put("statusCode", partial ? 206 : 200);
        });
        server.route("POST", "/v1/card/status", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            ObjectNode card = s.cards.get(need(b.path("cardId").asText(null), "cardId"));
            if (card == null || !card.path("accountId").asText("").equals(a.id)) throw new ApiError(404, "Card not found");
            String status = b.path("status").asText("");
            if (!CARD_AI_STATUSES.contains(status)) throw new ApiError(400, "Unknown card status " + status);
            JsonNode contact = status.equals("EDITED") ? b.get("contact") : status.equals("ACCEPTED") ? card.get("contact") : null;
            if ((status.equals("ACCEPTED") || status.equals("EDITED")) && (contact == null || !contact.isObject())) {
                throw new ApiError(400, "No contact to save for this card");
            }
            card.put("status", status);
            if (contact != null) {
                ObjectNode saved = ((ObjectNode) contact).deepCopy();
                saved.remove(List.of("listId", "eTag", "etag", "clusterId"));
                saved.put("id", card.path("contactId").asText(""));
                ArrayNode served = arr();
                saved.path("photos").forEach(p -> { if (p.path("value").asText("").startsWith("http")) served.add(p); });
                State.merge(saved.set("photos", served), obj().set("photos", card.path("contact").path("photos")));
                saved = s.putContact(s.list(a.id, "BusinessCard"), saved);
                card.put("contactId", saved.get("id").asText(""));
            }
            return null;
        });

        // ---- server jobs
        server.route("GET", "/jobs", c -> {
            Account a = c.me();
            List<String> types = c.q("types") == null ? null : Arrays.asList(c.q("types").split(","));
            ArrayNode data = arr();
            for (State.Job j : new ArrayList<>(s.jobs.values())) {
                if (!j.accountId.equals(a.id) || j.reported || types != null && !types.contains(j.type)) continue;
                data.add(s.poll(j));
                j.reported = j.done;
            }
            return obj().set("data", data);
        });
        server.route("GET", "/jobs/{id}", c -> {
            State.Job j = s.jobs.get(c.p("id"));
            if (j == null || !j.accountId.equals(c.me().id) || j.teamId != null) throw new ApiError(404, "Job not found");
            return obj().set("data", s.poll(j));
        });
    }

    static ContactList list(State s, Account a, String id) {
        ContactList l = s.lists.get(id);
        if (l == null || !l.accountId.equals(a.id)) throw new ApiError(404, "Contact list " + id + " not found");
        return l;
    }

    private static ContactList newList(State s, Account a, String type, String alias) {
        boolean taken = s.lists.values().stream().anyMatch(l -> l.accountId.equals(a.id) && l.type.equals(type) && l.alias.equals(alias));
        if (taken) throw new ApiError(409, "A " + type + " list named " + alias + " is already connected");
        return s.addList(a.id, type, alias);
    }

    private static ObjectNode listJson(State s, ContactList l, String fields) {
        Map<String, ObjectNode> book = s.book(l.id);
        String last = book.values().stream().map(State::etag).max(Comparator.comparingLong(State::seqOf)).orElse(null);
        ObjectNode n = obj().put("id", l.id).put("type", l.type).put("alias", l.alias).put("externalId", l.externalId)
                .put("count", book.values().stream().filter(State::live).count()).put("lastContactETag", last)
                .put("syncMode", l.syncMode).put("symmetricSync", l.symmetricSync).put("syncStatus", l.syncStatus);
        return fields == null ? n : n.retain(fields.split(","));
    }

    /** Checks a contact's If-Match / If-None-Match header; gives an id to new ones; null when it may be written. */
    private static String precondition(State s, ContactList l, ObjectNode contact, JsonNode headers) {
        String id = contact.path("id").asText("");
        JsonNode h = headers.path(id);
        if (id.isEmpty()) contact.put("id", java.util.UUID.randomUUID().toString());
        ObjectNode current = s.book(l.id).get(contact.get("id").asText(""));
        if (h.has("If-Match")) {
            if (!State.live(current)) return "Contact " + id + " no longer exists";
            if (!h.get("If-Match").asText("").equals(State.etag(current))) return "Contact " + id + " was changed since eTag " + h.get("If-Match").asText("");
        } else if (State.live(current)) {
            return "Contact " + id + " already exists";
        }
        return null;
    }

    /** The contact a {addressBookId, contactId} reference names; a missing addressBookId means the unified list. */
    private static ObjectNode contact(State s, Account a, JsonNode ref) {
        String listId = ref.hasNonNull("addressBookId") ? ref.get("addressBookId").asText("") : s.uab(a.id).id;
        ObjectNode x = s.book(list(s, a, listId).id).get(ref.path("contactId").asText(""));
        if (!State.live(x)) throw new ApiError(404, "Contact " + ref.path("contactId").asText("") + " not found");
        return x;
    }

    private static ObjectNode target(State s, Update u) {
        ObjectNode x = s.book(u.listId).get(u.contactId);
        return State.live(x) ? x : null;
    }

    private static Update update(State s, Call c) {
        String me = c.me().id;
        return found(s.updates.stream().filter(u -> u.accountId.equals(me) && target(s, u) != null
                && target(s, u).path("clusterId").asText("").equals(c.p("cluster"))).findFirst().orElse(null), "Update");
    }

    private static ObjectNode updateJson(State s, Update u) {
        ObjectNode current = target(s, u), updated = current.deepCopy().setAll(u.changes);
        ObjectNode n = obj().put("contactId", u.contactId).put("addressBookId", u.listId).put("accountId", u.accountId)
                .put("clusterId", current.path("clusterId").asText("")).put("etag", State.etag(current));
        n.set("currentContactData", current);
        n.set("updatedContactData", updated);
        ArrayNode diff = n.putArray("diff");
        u.changes.fields().forEachRemaining(e -> {
            JsonNode old = current.get(e.getKey());
            if (Objects.equals(old, e.getValue())) return;
            ObjectNode d = diff.addObject().put("action", old == null ? "ADD" : "CHANGE").put("key", e.getKey());
            d.set("value", e.getValue());
            d.set("oldValue", old);
        });
        return n;
    }

    private static void apply(State s, Update u) {
        ObjectNode current = target(s, u);
        if (current != null) s.putContact(s.lists.get(u.listId), current.deepCopy().setAll(u.changes));
        s.updates.remove(u);
    }

    private static String owner(ObjectNode inbox) {
        return inbox.path("accountId").asText("");
    }

    private static ObjectNode inbox(State s, Call c) {
        ObjectNode inbox = s.inboxes.get(c.p("book"));
        if (inbox == null || !owner(inbox).equals(c.me().id)) throw new ApiError(404, "Inbox not found");
        return inbox;
    }

    /** A card upload body, refused with 413 above the size limit. */
    private static ObjectNode cardBody(State s, Call c) throws Exception {
        if (c.body.length > s.cardMaxBytes) throw new ApiError(413, "Card upload too large");
        ObjectNode b = c.object();
        need(b.path("front").asText(null), "front");
        return b;
    }

    /** What the state says is written on a card with this front image, or null. */
    private static ObjectNode cardText(State s, ObjectNode card) {
        ObjectNode text = s.cardTexts.get(State.sha256(Base64.getMimeDecoder().decode(card.get("front").asText(""))));
        return text == null ? null : text.deepCopy();
    }

    /** Stores the card images and gives them as contact photos served by this server. */
    private static ArrayNode cardPhotos(State s, Call c, ObjectNode card) {
        ArrayNode photos = arr();
        for (String side : new String[] {"front", "back"}) {
            if (card.path(side).asText("").isEmpty()) continue;
            String id = s.nextId();
            s.photos.put(id, Base64.getMimeDecoder().decode(card.get(side).asText("")));
            photos.addObject().put("type", "BusinessCard").put("value", c.host() + "photos/" + id);
        }
        return photos;
    }
}
