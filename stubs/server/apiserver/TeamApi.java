// Stand-in for the app's HTTP API, which can't be had here: teams, their members and tags, team
// contacts ("flocks") with their notes, search and paging, sharing to and from the personal list,
// merges, and the team bulk jobs.
package apiserver;

import static apiserver.ApiServer.arr;
import static apiserver.ApiServer.found;
import static apiserver.ApiServer.need;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.strings;

import apiserver.ApiServer.ApiError;
import apiserver.State.Account;
import apiserver.State.ContactList;
import apiserver.State.Flock;
import apiserver.State.Team;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers HTTP routes on the ApiServer that read and change the shared in-memory State: teams
 * with their members and tags, team contacts (Flock) with their notes, and the links between team
 * contacts and the caller's unified contact list. Routes for one team look it up through team(),
 * which answers 404 when the caller is not a member, and flock(), which answers 404 for a contact
 * of another team. Bulk routes pick contacts with select(), which filters by tag, by search text
 * found anywhere in the contact data, and by an optional id selection that invertSelection flips.
 * The picked list is fixed when the request arrives, handed as a closure to s.job, and answered
 * with the job's id. The contactFlocks listing then drops contacts lacking the named fields, sorts
 * with order() and pages by the state's teamPageSize.
 */
final class TeamApi {
    private TeamApi() {}

    static void register(ApiServer server) {
        State s = server.state();

        server.route("GET", "/v1/teams", c -> {
            Account a = c.me();
            ArrayNode data = arr();
            s.teams.values().stream().filter(t -> t.members.containsKey(a.id)).forEach(t -> data.add(teamJson(t, a)));
            return obj().set("data", data);
        });
        server.route("GET", "/v1/teams/{team}", c -> {
            Account a = c.me();
            return teamJson(team(s, a, c.p("team")), a);
        });
        server.route("DELETE", "/v1/teams/{team}", c -> {
            Account a = c.me();
            Team t = team(s, a, c.p("team"));
            if (!"admin".equals(t.members.get(a.id))) throw new ApiError(403, "Only a team admin can delete the team");
            s.flocks.values().removeIf(f -> f.teamId.equals(t.id));
            s.teams.remove(t.id);
            return null;
        });
        server.route("GET", "/v1/teams/{team}/members", c -> {
            Team t = team(s, c.me(), c.p("team"));
            ArrayNode data = arr();
            t.members.forEach((id, role) -> {
                Account m = s.accounts.get(id);
                if (m == null) return;
                String name = (m.givenName + " " + m.familyName).trim();
                data.addObject().put("teamId", t.id).put("accountId", id).put("name", name.isEmpty() ? null : name)
                        .put("email", m.email).put("photo", m.photoUrl).put("role", role);
            });
            return obj().set("data", data);
        });
        server.route("GET", "/v1/teams/{team}/tags", c -> {
            Team t = team(s, c.me(), c.p("team"));
            ArrayNode tags = arr();
            t.tags.forEach((id, name) -> tags.addObject().put("teamId", t.id).put("id", id).put("name", name));
            return obj().set("tags", tags);
        });
        server.route("POST", "/v1/teams/{team}/tags/batch", c -> {
            Account a = c.me();
            Team t = team(s, a, c.p("team"));
            ObjectNode b = c.object();
            List<Flock> chosen = select(s, t, b.path("query"));
            List<String> add = new ArrayList<>(), remove = new ArrayList<>();
            for (JsonNode tag : b.path("add")) {
                if (tag.hasNonNull("id")) add.add(found(t.tags.containsKey(tag.get("id").asText("")) ? tag.get("id").asText("") : null, "Tag"));
                else add.add(need(tag.path("name").asText(null), "tag name"));
            }
            b.path("remove").forEach(tag -> remove.add(tag.path("id").asText("")));
            State.Job job = s.job("teams/tags", a, t.id, chosen.size(), () -> {
                List<String> ids = add.stream().map(x -> t.tags.containsKey(x) ? x : newTag(s, t, x)).toList();
                for (Flock f : chosen) {
                    f.tagIds.removeAll(remove);
                    ids.stream().filter(x -> !f.tagIds.contains(x)).forEach(f.tagIds::add);
                    f.updated = System.currentTimeMillis();
                }
            });
            return obj().put("startedBatchJob", job.id);
        });
        server.route("GET", "/v1/teams/{team}/jobs/{job}", c -> {
            Account a = c.me();
            Team t = team(s, a, c.p("team"));
            State.Job j = s.jobs.get(c.p("job"));
            if (j == null || !t.id.equals(j.teamId) || !j.accountId.equals(a.id)) throw new ApiError(404, "Job not found");
            return obj().set("data", s.poll(j));
        });

        server.route("GET", "/v1/teams/{team}/contacts/{flock}", c -> {
            Account a = c.me();
            return flockJson(s, flock(s, team(s, a, c.p("team")), c.p("flock")), a);
        });
        server.route("DELETE", "/v1/teams/{team}/contacts/{flock}", c -> {
            s.flocks.remove(flock(s, team(s, c.me(), c.p("team")), c.p("flock")).id);
            return null;
        });
        server.route("POST", "/v1/teams/{team}/contacts", c -> {
            Account a = c.me();
            Team t = team(s, a, c.p("team"));
            for (JsonNode data : c.object().path("data")) {
                Flock f = s.flocks.get(data.path("id").asText(""));
                if (f == null || !f.teamId.equals(t.id)) {
                    f = s.addFlock(t, (ObjectNode) data, a);
                } else {
                    f.data = data.deepCopy();
                    f.data.put("id", f.id).remove(List.of("listId", "eTag", "etag", "clusterId"));
                    f.updated = System.currentTimeMillis();
                }
            }
            return null;
        });
        server.route("POST", "/v1/teams.shareContact", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            Team t = team(s, a, need(b.path("teamId").asText(null), "teamId"));
            ContactList uab = s.uab(a.id);
            String contactId = need(b.path("contactId").asText(null), "contactId");
            ObjectNode contact = s.book(uab.id).get(contactId);
            if (!State.live(contact)) throw new ApiError(404, "Contact " + contactId + " not found");
            boolean shared = s.flocks.values().stream().anyMatch(f -> f.teamId.equals(t.id) && contactId.equals(f.linked.get(a.id)));
            if (!shared) {
                s.addFlock(t, contact, a).linked.put(a.id, contactId);
                ObjectNode copy = contact.deepCopy();
                copy.withArray("extendedTypes").addObject().put("type", "Teams/Share/" + t.id).put("value", "true");
                s.putContact(uab, copy);
            }
            return null;
        });
        server.route("POST", "/v1/teams.addToMyContacts", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            Team t = team(s, a, need(b.path("teamId").asText(null), "teamId"));
            if (b.has("query")) {
                List<Flock> chosen = select(s, t, b.get("query"));
                State.Job job = s.job("teams/addToMyContacts", a, null, chosen.size(), () -> chosen.forEach(f -> addToMine(s, f, a)));
                return obj().put("jobId", job.id);
            }
            return obj().set("contact", addToMine(s, flock(s, t, need(b.path("flockId").asText(null), "flockId")), a));
        });
        server.route("POST", "/v2/teams.deleteContacts", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            Team t = team(s, a, need(b.path("teamId").asText(null), "teamId"));
            List<Flock> chosen = select(s, t, b.path("query"));
            State.Job job = s.job("teams/deleteContacts", a, null, chosen.size(), () -> chosen.forEach(f -> s.flocks.remove(f.id)));
            return obj().put("jobId", job.id);
        });
        server.route("POST", "/v1/teams.mergeContacts", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            Team t = team(s, a, need(b.path("teamId").asText(null), "teamId"));
            List<Flock> all = strings(b.path("flockIds")).stream().map(id -> flock(s, t, id)).distinct().toList();
            if (all.size() < 2) throw new ApiError(400, "Merging needs at least two team contacts");
            Flock into = all.get(0);
            for (Flock f : all.subList(1, all.size())) {
                State.merge(into.data, f.data);
                f.knownBy.stream().filter(x -> !into.knownBy.contains(x)).forEach(into.knownBy::add);
                f.tagIds.stream().filter(x -> !into.tagIds.contains(x)).forEach(into.tagIds::add);
                into.notes.addAll(f.notes);
                f.linked.forEach(into.linked::putIfAbsent);
                s.flocks.remove(f.id);
            }
            into.updated = System.currentTimeMillis();
            return obj().set("flock", flockJson(s, into, a));
        });

        server.route("GET", "/v1/contactFlocks", c -> {
            Account a = c.me();
            Team t = team(s, a, need(c.q("teamId"), "teamId"));
            ObjectNode query = obj().put("search", c.q("search")).put("tagId", c.q("tagId"));
            List<Flock> hits = new ArrayList<>(select(s, t, query));
            if (c.q("missingFields") != null) {
                for (String field : c.q("missingFields").split(",")) hits.removeIf(f -> !missing(f, field));
            }
            hits.sort(order(c.query.getOrDefault("sortBy", "GIVEN_NAME")));
            int page = Integer.parseInt(c.query.getOrDefault("page", "0")), per = s.teamPageSize;
            ObjectNode out = obj();
            ArrayNode data = out.putArray("data");
            hits.stream().skip((long) page * per).limit(per).forEach(f -> data.add(flockJson(s, f, a)));
            return out.put("totalResults", hits.size()).put("page", page).put("resultsPerPage", per)
                    .put("totalPages", (hits.size() + per - 1) / per);
        });
        server.route("POST", "/v1/contactFlocks/countTagHits", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            Team t = team(s, a, b.hasNonNull("teamId") ? b.get("teamId").asText("") : need(c.q("teamId"), "teamId"));
            List<String> include = b.path("includeFlocks").isArray() ? strings(b.get("includeFlocks")) : null;
            List<String> exclude = strings(b.path("excludeFlocks"));
            Map<String, Integer> counts = new LinkedHashMap<>();
            s.flocks.values().stream()
                    .filter(f -> f.teamId.equals(t.id) && (include == null ? !exclude.contains(f.id) : include.contains(f.id)))
                    .forEach(f -> f.tagIds.forEach(tag -> counts.merge(tag, 1, Integer::sum)));
            ObjectNode data = obj();
            counts.forEach(data::put);
            return obj().set("data", data);
        });
        server.route("POST", "/v1/contactFlocks/{flock}/notes", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            Flock f = flock(s, team(s, a, need(b.path("teamId").asText(null), "teamId")), c.p("flock"));
            // Newest first; the answer is the flock's whole list of notes, which the app takes as its new list.
            for (JsonNode n : b.path("notes")) {
                ObjectNode note = obj().put("id", s.nextId()).put("note", need(n.path("note").asText(null), "note"))
                        .put("accountId", a.id).put("created", System.currentTimeMillis());
                f.notes.add(0, note);
            }
            return obj().set("notes", arr().addAll(f.notes));
        });
        server.route("DELETE", "/v1/contactFlocks/{flock}/notes/{note}", c -> {
            Account a = c.me();
            Flock f = found(s.flocks.get(c.p("flock")), "Team contact");
            Team t = team(s, a, f.teamId);
            ObjectNode note = found(f.notes.stream().filter(n -> n.path("id").asText("").equals(c.p("note"))).findFirst().orElse(null), "Note");
            if (!note.path("accountId").asText("").equals(a.id) && !"admin".equals(t.members.get(a.id))) {
                throw new ApiError(403, "Only its author or an admin can delete a note");
            }
            f.notes.remove(note);
            return null;
        });
    }

    private static Team team(State s, Account a, String id) {
        Team t = s.teams.get(id);
        if (t == null || !t.members.containsKey(a.id)) throw new ApiError(404, "Team " + id + " not found");
        return t;
    }

    private static Flock flock(State s, Team t, String id) {
        Flock f = s.flocks.get(id);
        if (f == null || !f.teamId.equals(t.id)) throw new ApiError(404, "Team contact " + id + " not found");
        return f;
    }

    private static String newTag(State s, Team t, String name) {
        String id = t.tags.entrySet().stream().filter(e -> e.getValue().equalsIgnoreCase(name)).map(Map.Entry::getKey)
                .findFirst().orElse(s.nextId());
        t.tags.put(id, t.tags.getOrDefault(id, name));
        return id;
    }

    private static ObjectNode teamJson(Team t, Account a) {
        ObjectNode n = obj().put("id", t.id).put("name", t.name).put("role", t.members.get(a.id));
        n.set("config", t.config);
        n.set("subscription", t.subscription);
        n.set("plan", t.plan);
        return n;
    }

    private static ObjectNode flockJson(State s, Flock f, Account a) {
        ObjectNode n = obj().put("flockId", f.id);
        n.set("data", f.data);
        ObjectNode info = n.putObject("teams").putObject(f.teamId);
        f.knownBy.forEach(info.putArray("accountIds")::add);
        info.putArray("notes").addAll(f.notes);
        f.tagIds.forEach(info.putArray("tagIds")::add);
        ContactList uab = s.uab(a.id);
        ObjectNode mine = uab == null || !f.linked.containsKey(a.id) ? null : s.book(uab.id).get(f.linked.get(a.id));
        if (State.live(mine)) {
            n.putObject("contact").put("addressBookId", uab.id).put("contactId", mine.get("id").asText(""))
                    .put("etag", State.etag(mine)).put("clusterId", mine.path("clusterId").asText(""));
        }
        return n;
    }

    /** The team contacts a bulk query picks: by tag and search, then the selection (or all but it when inverted). */
    private static List<Flock> select(State s, Team t, JsonNode q) {
        List<String> tags = q.hasNonNull("tagId") ? List.of(q.get("tagId").asText("")) : strings(q.path("tagIds"));
        String search = q.path("search").asText("").trim().toLowerCase();
        List<String> selection = q.path("selection").isArray() ? strings(q.get("selection")) : null;
        boolean invert = q.path("invertSelection").asBoolean();
        return s.flocks.values().stream().filter(f -> f.teamId.equals(t.id)
                && (tags.isEmpty() || tags.stream().anyMatch(f.tagIds::contains))
                && (search.isEmpty() || text(f.data).contains(search))
                && (selection == null || selection.contains(f.id) != invert)).toList();
    }

    private static String text(JsonNode n) {
        if (n.isValueNode()) return n.asText("").toLowerCase() + " ";
        StringBuilder out = new StringBuilder();
        n.forEach(x -> out.append(text(x)));
        return out.toString();
    }

    private static boolean missing(Flock f, String field) {
        JsonNode d = f.data;
        return switch (field) {
            case "name" -> d.path("name").path("givenName").asText("").isEmpty() && d.path("name").path("familyName").asText("").isEmpty();
            case "tags" -> f.tagIds.isEmpty();
            case "phonenumbers" -> d.path("phoneNumbers").isEmpty();
            default -> d.path(field).isEmpty();
        };
    }

    private static Comparator<Flock> order(String sortBy) {
        return switch (sortBy) {
            case "FAMILY_NAME" -> Comparator.comparing(f -> f.data.path("name").path("familyName").asText("").toLowerCase());
            case "DATE_UPDATED" -> Comparator.comparingLong((Flock f) -> f.updated).reversed();
            case "DATE_PUBLISHED" -> Comparator.comparingLong((Flock f) -> f.created).reversed();
            default -> Comparator.comparing(f -> f.data.path("name").path("givenName").asText("").toLowerCase());
        };
    }

    /** Puts a team contact into the caller's unified list, or refreshes the copy made earlier. */
    private static ObjectNode addToMine(State s, Flock f, Account a) {
        ContactList uab = s.uab(a.id);
        ObjectNode mine = f.linked.containsKey(a.id) ? s.book(uab.id).get(f.linked.get(a.id)) : null;
        ObjectNode contact = State.live(mine) ? State.merge(mine.deepCopy(), f.data) : f.data.deepCopy().put("id", "");
        ObjectNode saved = s.putContact(uab, contact);
        f.linked.put(a.id, saved.get("id").asText(""));
        if (!f.knownBy.contains(a.id)) f.knownBy.add(a.id);
        return saved;
    }
}
