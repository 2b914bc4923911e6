// Stand-in for the app's HTTP API, which can't be had here: the data the server keeps in memory
// (accounts, tokens, lists, contacts, tags, teams, flocks, jobs, cards, ...) and the operations on
// it that several endpoints share. Tests reach it through ApiServer.state(); a seed file in the same
// JSON shape as this class fills it at start.
package apiserver;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class State {
    static final ObjectMapper JSON = new ObjectMapper();

    /** Sent as X-Fullcontact-Ab-Api-Version on every response; above 1 the app counts itself out of date. */
    public int apiVersion = 1;
    /** version.check answers OUTDATED for app builds below this. */
    public int latestBuild = 0;
    /** version.check answers OBSOLETE for app builds below this. */
    public int minBuild = 0;
    public long accessTokenSeconds = 3600;
    public long refreshTokenSeconds = 30L * 24 * 3600;
    /** Card uploads with a larger body answer 413. */
    public int cardMaxBytes = 4_000_000;
    /** How many polls a server job answers "running" before it does its work and finishes. */
    public int jobPolls = 1;
    public int teamPageSize = 50;
    /** Counter behind generated ids and eTags. */
    public long seq = 1000;

    public Map<String, Account> accounts = new LinkedHashMap<>();
    public Map<String, Token> tokens = new LinkedHashMap<>();
    public Map<String, ContactList> lists = new LinkedHashMap<>();
    /** listId -> contactId -> contact in the app's wire form (JSONContact). */
    public Map<String, Map<String, ObjectNode>> contacts = new LinkedHashMap<>();
    public Map<String, Team> teams = new LinkedHashMap<>();
    public Map<String, Flock> flocks = new LinkedHashMap<>();
    public List<Update> updates = new ArrayList<>();
    /** bookId -> InboxInfo. */
    public Map<String, ObjectNode> inboxes = new LinkedHashMap<>();
    /** cardId -> what the server knows of an uploaded card. */
    public Map<String, ObjectNode> cards = new LinkedHashMap<>();
    /** SHA-256 (hex) of a card's front image -> the contact fields read off that card. */
    public Map<String, ObjectNode> cardTexts = new LinkedHashMap<>();
    /** "type:alias" of an outside address book or mailbox -> the contacts it holds. */
    public Map<String, ArrayNode> sourceBooks = new LinkedHashMap<>();
    /** Lower-case domain -> company (FCCompany wire form). */
    public Map<String, ObjectNode> companies = new LinkedHashMap<>();
    public Map<String, byte[]> photos = new LinkedHashMap<>();
    /** Google OAuth stand-in: authorization code -> its grant; access token -> {email, scope, refreshToken}. */
    public Map<String, ObjectNode> googleCodes = new LinkedHashMap<>(), googleTokens = new LinkedHashMap<>();
    public List<ObjectNode> events = new ArrayList<>();
    public List<ObjectNode> tickets = new ArrayList<>();
    public List<ObjectNode> orders = new ArrayList<>();
    @JsonIgnore
    public Map<String, Job> jobs = new LinkedHashMap<>();

    public static class Account {
        public String id, email, password, givenName = "", familyName = "", photoUrl;
        public String referralId, referredBy, originatingSystem, tenancyType;
        public boolean premium;
        public int cardQuota = 10, cardsUsed;
        /** The plan's contact quota; none unless set (the plan then lists no "contacts" feature). */
        public Integer contactQuota;
        public long created = System.currentTimeMillis();
        public List<String> featureList = new ArrayList<>(), roles = new ArrayList<>();
        public List<String> deviceTokens = new ArrayList<>();
        /** Optional Payment and BillingBannerData wire forms. */
        public ObjectNode payment, billing;
        public ObjectNode country = JSON.createObjectNode().put("needsConsent", false).put("isoCode", "US");
        /** consent key -> {isGranted, isImplicit, questionVersion, dateUpdated}. */
        public ObjectNode consents = JSON.createObjectNode();
        public Map<String, JsonNode> settings = new LinkedHashMap<>();
        public Map<String, Boolean> notifications = new LinkedHashMap<>();
        {
            List.of("card-transcription", "contact-updates", "contact-duplicates", "birthdays").forEach(t -> notifications.put(t, true));
        }
        /** Personal tags, id -> name. */
        public Map<String, String> tags = new LinkedHashMap<>();
        /** "a|b" cluster id pairs the user said are not duplicates. */
        public Set<String> dismissed = new HashSet<>();
    }

    public static class Token {
        public String value, accountId, scope;
        public boolean refresh, revoked;
        public long expires;
    }

    public static class ContactList {
        public String id, accountId, type, alias, externalId, syncMode = "Import";
        public boolean symmetricSync;
        public int syncStatus;
    }

    public static class Team {
        public String id, name;
        public ObjectNode config = JSON.createObjectNode().put("sharingMode", "").put("sharedInfo", "");
        public ObjectNode subscription = JSON.createObjectNode().put("isActive", true).put("isTrial", false).put("term", "");
        public ObjectNode plan = JSON.createObjectNode().put("id", "team").put("name", "Team");
        /** accountId -> role ("admin" or "user"). */
        public Map<String, String> members = new LinkedHashMap<>();
        /** Team tags, id -> name. */
        public Map<String, String> tags = new LinkedHashMap<>();
    }

    /** A team contact. */
    public static class Flock {
        public String id, teamId;
        public ObjectNode data;
        public List<String> knownBy = new ArrayList<>(), tagIds = new ArrayList<>();
        public List<ObjectNode> notes = new ArrayList<>();
        /** accountId -> id of that account's own contact made from this flock. */
        public Map<String, String> linked = new LinkedHashMap<>();
        public long created = System.currentTimeMillis(), updated = created;
    }

    /** A pending enrichment of one contact: the fields it would change. */
    public static class Update {
        public String accountId, listId, contactId;
        public ObjectNode changes;
    }

    public static class Job {
        public String id, type, accountId, teamId;
        public int total, completed, pollsLeft;
        public boolean done, reported;
        Runnable work;
    }

    // ---- helpers for tests and seeds

    public Account addAccount(String email, String password) {
        Account a = new Account();
        a.id = nextId();
        a.email = email;
        a.password = password;
        accounts.put(a.id, a);
        completeAccount(a);
        return a;
    }

    public Account account(String email) {
        return accounts.values().stream().filter(a -> a.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    public ContactList addList(String accountId, String type, String alias) {
        ContactList l = new ContactList();
        l.id = nextId();
        l.accountId = accountId;
        l.type = type;
        l.alias = alias;
        lists.put(l.id, l);
        contacts.put(l.id, new LinkedHashMap<>());
        return l;
    }

    public ContactList list(String accountId, String type) {
        return lists.values().stream().filter(l -> l.accountId.equals(accountId) && l.type.equals(type)).findFirst().orElse(null);
    }

    public ContactList uab(String accountId) {
        return list(accountId, "uab");
    }

    public Map<String, ObjectNode> book(String listId) {
        return contacts.computeIfAbsent(listId, k -> new LinkedHashMap<>());
    }

    public Team addTeam(String name, Account admin) {
        Team t = new Team();
        t.id = nextId();
        t.name = name;
        t.members.put(admin.id, "admin");
        teams.put(t.id, t);
        return t;
    }

    public Flock addFlock(Team t, ObjectNode contact, Account knownBy) {
        Flock f = new Flock();
        f.id = nextId();
        f.teamId = t.id;
        f.data = contact.deepCopy().put("id", f.id);
        f.data.remove(List.of("listId", "eTag", "etag", "clusterId"));
        if (knownBy != null) f.knownBy.add(knownBy.id);
        flocks.put(f.id, f);
        return f;
    }

    public Update addUpdate(String accountId, String listId, String contactId, ObjectNode changes) {
        Update u = new Update();
        u.accountId = accountId;
        u.listId = listId;
        u.contactId = contactId;
        u.changes = changes;
        updates.add(u);
        return u;
    }

    /** Says what text is read off a card whose front image has these bytes. */
    public void addCardText(byte[] frontImage, ObjectNode contact) {
        cardTexts.put(sha256(frontImage), contact);
    }

    /** Lets an access or refresh token run out, so the next call with it answers 401. */
    public void expireToken(String value) {
        Token t = tokens.get(value);
        if (t != null) t.expires = 0;
    }

    public void expireAccessTokens(String accountId) {
        tokens.values().stream().filter(t -> t.accountId.equals(accountId) && !t.refresh).forEach(t -> t.expires = 0);
    }

    public long eventCount(String event) {
        return events.stream().filter(e -> e.path("event").asText("").equals(event)).count();
    }

    public void load(Path seed) throws IOException {
        JSON.readerForUpdating(this).readValue(seed.toFile());
        lists.forEach((id, l) -> l.id = id);
        accounts.forEach((id, a) -> { a.id = id; completeAccount(a); });
        teams.forEach((id, t) -> t.id = id);
        flocks.forEach((id, f) -> { f.id = id; if (f.data != null) f.data.put("id", id); });
        contacts.forEach((listId, book) -> book.forEach((id, c) -> {
            c.put("id", id).put("listId", listId);
            if (!c.hasNonNull("clusterId")) c.put("clusterId", id);
            if (etag(c) == null) c.put("eTag", "e" + (++seq));
        }));
    }

    // ---- shared operations

    String nextId() {
        return String.valueOf(++seq);
    }

    private void completeAccount(Account a) {
        if (a.referralId == null) a.referralId = "r" + a.id;
        if (uab(a.id) == null) addList(a.id, "uab", "Contacts");
        if (list(a.id, "BusinessCard") == null) addList(a.id, "BusinessCard", "Business Cards");
    }

    Token issue(String accountId, String scope, boolean refresh) {
        Token t = new Token();
        t.value = UUID.randomUUID().toString().replace("-", "") + (refresh ? "r" : "a");
        t.accountId = accountId;
        t.scope = scope;
        t.refresh = refresh;
        t.expires = System.currentTimeMillis() + 1000 * (refresh ? refreshTokenSeconds : accessTokenSeconds);
        tokens.put(t.value, t);
        return t;
    }

    Token valid(String value, boolean refresh) {
        Token t = value == null ? null : tokens.get(value);
        boolean ok = t != null && t.refresh == refresh && !t.revoked && t.expires > System.currentTimeMillis()
                && accounts.containsKey(t.accountId);
        return ok ? t : null;
    }

    static String etag(JsonNode c) {
        JsonNode e = c.hasNonNull("eTag") ? c.get("eTag") : c.get("etag");
        return e == null || e.isNull() ? null : e.asText("");
    }

    static long seqOf(String etag) {
        try {
            return Long.parseLong(etag.substring(1));
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(400, "Unknown eTag " + etag);
        }
    }

    static boolean live(ObjectNode c) {
        return c != null && !c.path("isDeleted").asBoolean();
    }

    /** Stores a contact in a list with a fresh eTag; what lands in a source list also lands in the unified one. */
    ObjectNode putContact(ContactList l, ObjectNode c) {
        if (c.path("id").asText("").isEmpty()) c.put("id", UUID.randomUUID().toString());
        String id = c.get("id").asText("");
        ObjectNode before = book(l.id).get(id);
        if (c.path("clusterId").asText("").isEmpty()) c.put("clusterId", before != null ? before.path("clusterId").asText(id) : id);
        if (!c.hasNonNull("published")) {
            c.put("published", before != null && before.hasNonNull("published") ? before.get("published").asLong() : System.currentTimeMillis());
        }
        c.remove("etag");
        c.put("listId", l.id).put("eTag", "e" + (++seq)).put("updated", System.currentTimeMillis());
        book(l.id).put(id, c);
        ContactList uab = uab(l.accountId);
        if (uab != null && uab != l) {
            ObjectNode mirror = book(uab.id).get(id);
            if (live(c) || mirror != null) putContact(uab, c.deepCopy());
        }
        return c;
    }

    void deleteContact(ContactList l, ObjectNode c) {
        ObjectNode gone = JSON.createObjectNode().put("id", c.get("id").asText("")).put("isDeleted", true);
        putContact(l, gone.put("clusterId", c.path("clusterId").asText("")).put("published", c.path("published").asLong()));
    }

    /** Copies the contacts an outside book holds (from sourceBooks) into a list. */
    void importBook(ContactList l) {
        for (JsonNode src : sourceBooks.getOrDefault(l.type + ":" + l.alias, JSON.createArrayNode())) {
            ObjectNode c = ((ObjectNode) src).deepCopy();
            c.remove(List.of("id", "clusterId", "eTag", "etag"));
            putContact(l, c);
        }
    }

    Job job(String type, Account a, String teamId, int total, Runnable work) {
        Job j = new Job();
        j.id = nextId();
        j.type = type;
        j.accountId = a.id;
        j.teamId = teamId;
        j.total = Math.max(1, total);
        j.pollsLeft = jobPolls;
        j.work = work;
        jobs.put(j.id, j);
        return j;
    }

    ObjectNode poll(Job j) {
        if (!j.done && j.pollsLeft-- <= 0) {
            j.work.run();
            j.completed = j.total;
            j.done = true;
        }
        return JSON.createObjectNode().put("id", j.id).put("type", j.type).put("total", j.total).put("completed", j.completed);
    }

    /** Adds what `from` has and `into` lacks: missing single fields, and list entries not yet present. */
    static ObjectNode merge(ObjectNode into, JsonNode from) {
        from.fields().forEachRemaining(e -> {
            String k = e.getKey();
            JsonNode mine = into.get(k);
            if (e.getValue().isNull() || e.getValue().isMissingNode()
                    || List.of("id", "listId", "clusterId", "eTag", "etag", "isDeleted", "published", "updated").contains(k)) return;
            if (e.getValue().isArray()) {
                ArrayNode all = mine != null && mine.isArray() ? (ArrayNode) mine : into.putArray(k);
                e.getValue().forEach(v -> { if (!contains(all, v)) all.add(v); });
            } else if (mine == null || mine.isNull() || mine.asText("").isEmpty() && !mine.isContainerNode()) {
                into.set(k, e.getValue());
            }
        });
        return into;
    }

    private static boolean contains(ArrayNode a, JsonNode v) {
        for (JsonNode x : a) if (x.equals(v)) return true;
        return false;
    }

    /** Groups of cluster ids in a list whose contacts share a name, an email or a phone number. */
    List<List<String>> duplicateGroups(Account a, String listId) {
        Map<String, Set<String>> keys = new LinkedHashMap<>();
        for (ObjectNode c : book(listId).values()) {
            if (!live(c)) continue;
            Set<String> k = keys.computeIfAbsent(c.path("clusterId").asText(""), x -> new HashSet<>());
            JsonNode n = c.path("name");
            String name = (n.path("givenName").asText("") + " " + n.path("familyName").asText("")).trim().toLowerCase();
            if (!name.isEmpty()) k.add("n:" + name);
            c.path("emails").forEach(e -> k.add("e:" + e.path("value").asText("").trim().toLowerCase()));
            c.path("phoneNumbers").forEach(p -> {
                String d = p.path("value").asText("").replaceAll("\\D", "");
                if (d.length() >= 6) k.add("p:" + d.substring(Math.max(0, d.length() - 9)));
            });
            k.remove("e:");
        }
        List<String> ids = new ArrayList<>(keys.keySet());
        Map<String, String> root = new HashMap<>();
        ids.forEach(id -> root.put(id, id));
        for (int i = 0; i < ids.size(); i++) {
            for (int j = i + 1; j < ids.size(); j++) {
                String x = ids.get(i), y = ids.get(j);
                if (a.dismissed.contains(x + "|" + y) || a.dismissed.contains(y + "|" + x)) continue;
                if (keys.get(x).stream().anyMatch(keys.get(y)::contains)) root.put(find(root, y), find(root, x));
            }
        }
        Map<String, List<String>> groups = new LinkedHashMap<>();
        ids.forEach(id -> groups.computeIfAbsent(find(root, id), r -> new ArrayList<>()).add(id));
        return groups.values().stream().filter(g -> g.size() > 1).toList();
    }

    private static String find(Map<String, String> root, String id) {
        while (!root.get(id).equals(id)) id = root.get(id);
        return id;
    }

    /** Merges the live contacts of these clusters into the first one and deletes the rest. */
    void mergeClusters(ContactList l, List<String> clusterIds) {
        List<ObjectNode> all = new ArrayList<>();
        for (String cluster : clusterIds) {
            book(l.id).values().stream().filter(c -> live(c) && c.path("clusterId").asText("").equals(cluster)).forEach(all::add);
        }
        mergeContacts(l, all);
    }

    void mergeContacts(ContactList l, List<ObjectNode> all) {
        if (all.size() < 2) return;
        ObjectNode survivor = all.get(0).deepCopy();
        for (ObjectNode c : all.subList(1, all.size())) {
            merge(survivor, c);
            deleteContact(l, c);
        }
        putContact(l, survivor);
    }

    static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
