// Stand-in for the app's HTTP API, which can't be had here: sign-in and tokens, accounts and their
// settings, consents, push settings and devices, version check, analytics events, support tickets,
// referrals, billing banner and purchase validation, company lookup, and photo upload/download.
package apiserver;

import static apiserver.ApiServer.arr;
import static apiserver.ApiServer.found;
import static apiserver.ApiServer.need;
import static apiserver.ApiServer.obj;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import apiserver.State.Account;
import apiserver.State.Token;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountApi {
    static final String SCOPE_DEFAULT = "client.expandable", SCOPE_ACCOUNT = "open.oauth.account";
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    private AccountApi() {}

    static void register(ApiServer server) {
        State s = server.state();

        server.route("POST", "/v3/oauth.makeAccessToken", c -> {
            var form = c.form();
            Account a = s.account(need(form.get("username"), "username"));
            if (a == null || a.password == null || !a.password.equals(form.get("password"))) {
                throw new ApiError(401, "Invalid email or password");
            }
            return tokens(s, a, form.get("scope"));
        });
        server.route("POST", "/v3/oauth.refreshToken", c -> {
            Token r = s.valid(c.form().get("refresh_token"), true);
            if (r == null) throw new ApiError(401, "Invalid, expired or revoked refresh token");
            Token t = s.issue(r.accountId, r.scope, false);
            return obj().put("access_token", t.value).put("access_token_expiration", s.accessTokenSeconds).put("scope", t.scope);
        });
        server.route("POST", "/v3/oauth.account.revokeRefreshToken", c -> {
            Token r = s.tokens.get(c.form().get("refresh_token"));
            if (r != null && r.refresh) r.revoked = true;
            return null;
        });
        server.route("POST", "/v3/auth.register", c -> {
            c.apiKey();
            ObjectNode b = c.object();
            String email = need(b.path("email").asText(null), "email");
            if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "Invalid email address");
            String password = need(b.path("password").asText(null), "password");
            if (s.account(email) != null) throw new ApiError(409, "An account with this email already exists");
            Account a = create(s, b, email);
            a.password = password;
            a.givenName = b.path("givenName").asText("");
            a.familyName = b.path("familyName").asText("");
            return obj().set("token", tokens(s, a, SCOPE_DEFAULT));
        });
        server.route("POST", "/v3/auth.sso", c -> {
            c.apiKey();
            ObjectNode b = c.object();
            String email = googleEmail(b);
            Account a = s.account(email);
            boolean created = a == null;
            if (created) a = create(s, b, email);
            ObjectNode out = obj().set("token", tokens(s, a, b.path("scope").asText("")));
            return out.put("accountCreated", created);
        });
        server.route("POST", "/v3/auth.ssoLogin", c -> {
            ObjectNode b = c.object();
            String email = googleEmail(b);
            Account a = s.account(email);
            if (a == null) throw new ApiError(401, "No account for " + email);
            ObjectNode out = obj().set("token", tokens(s, a, b.path("scope").asText("")));
            return out.put("accountCreated", false);
        });
        server.route("POST", "/auth/deactivate", c -> {
            Token t = c.token();
            if (!SCOPE_ACCOUNT.equals(t.scope)) throw new ApiError(401, "Closing the account needs a token of scope " + SCOPE_ACCOUNT);
            s.accounts.remove(t.accountId);
            s.tokens.values().removeIf(x -> x.accountId.equals(t.accountId));
            s.lists.values().removeIf(l -> l.accountId.equals(t.accountId));
            s.contacts.keySet().retainAll(s.lists.keySet());
            s.teams.values().forEach(team -> team.members.remove(t.accountId));
            return null;
        });

        server.route("GET", "/v2/account.json", c -> info(s, c.me()));
        server.route("POST", "/v2/register/masterContact", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            a.givenName = b.path("name").path("givenName").asText("");
            a.familyName = b.path("name").path("familyName").asText("");
            if (b.has("photos")) a.photoUrl = b.path("photos").path(0).path("value").asText(null);
            return null;
        });
        server.route("GET", "/v2/account/userSettings/{key}", c -> {
            JsonNode value = found(c.me().settings.get(c.p("key")), "Setting " + c.p("key"));
            ObjectNode out = obj();
            out.putObject("settings").set(c.p("key"), value);
            return out;
        });

        server.route("POST", "/apps/v1/consents.get", c -> consents(c.me()));
        server.route("POST", "/apps/v1/consents.update", c -> {
            Account a = c.me();
            setConsents(a, c.object().path("consents"));
            return consents(a);
        });

        server.route("POST", "/v3/devices.register", c -> {
            Account a = c.me();
            String token = need(c.object().path("deviceToken").asText(null), "deviceToken");
            if (!a.deviceTokens.contains(token)) a.deviceTokens.add(token);
            return null;
        });
        server.route("POST", "/v3/account/notificationSettings.get", c -> {
            var list = arr();
            c.me().notifications.forEach((type, on) -> list.addObject().put("notificationType", type).put("isEnabled", on));
            return obj().set("notificationSettings", list);
        });
        server.route("POST", "/v3/account/notificationSettings.set", c -> {
            Account a = c.me();
            for (JsonNode n : c.object().path("notificationSettings")) {
                JsonNode on = n.has("isEnabled") ? n.get("isEnabled") : n.get("enabled");
                if (!a.notifications.containsKey(n.path("notificationType").asText("")) || on == null || !on.isBoolean()) {
                    throw new ApiError(400, "Bad notification setting " + n);
                }
                a.notifications.put(n.get("notificationType").asText(""), on.asBoolean());
            }
            return null;
        });

        server.route("POST", "/apps/v1/version.check", c -> {
            c.apiKey();
            JsonNode build = c.object().get("appBuild");
            if (build == null || !build.isIntegralNumber()) throw new ApiError(400, "appBuild must be a number");
            return obj().put("status", build.asInt() < s.minBuild ? "OBSOLETE" : build.asInt() < s.latestBuild ? "OUTDATED" : "OK");
        });

        server.route("POST", "/v1/userEvents", c -> {
            String account = null;
            if (c.ex.getRequestHeaders().containsKey("Authorization")) account = c.me().id;
            else c.apiKey();
            ObjectNode b = c.object();
            need(b.path("event").asText(null), "event");
            s.events.add(b.put("accountId", account).put("receivedAt", System.currentTimeMillis()));
            return null;
        });
        server.route("POST", "/apps/v1/helpscout.createConversation", c -> {
            Account a = c.me();
            ObjectNode b = c.object();
            need(b.path("text").asText(null), "text");
            s.tickets.add(b.put("id", s.nextId()).put("accountId", a.id));
            return Reply.json(201, obj().put("id", b.get("id").asText("")));
        });
        server.route("GET", "/v1/referrals", c -> {
            Account a = c.me();
            long count = s.accounts.values().stream().filter(x -> a.referralId != null && a.referralId.equals(x.referredBy)).count();
            return obj().put("isEligibleForFreePremium", !a.premium).put("referralCount", count);
        });
        server.route("POST", "/apps/v1/subscriptions.getBannerData", c -> {
            Account a = c.me();
            return a.billing != null ? a.billing : obj().put("activeSubscription", a.premium);
        });
        server.route("POST", "/v1/subscription", c -> order(s, c, "subscription", c.object().path("payload")));
        server.route("POST", "/apps/v1/orders.createAndroid", c -> order(s, c, "consumable", c.object()));

        server.route("POST", "/apps/v1/company.lookup", c -> {
            c.me();
            String domain = need(c.object().path("domain").asText(null), "domain").trim().toLowerCase();
            return found(s.companies.get(domain), "Company for " + domain);
        });

        server.route("POST", "/v2/contactLists/{list}/{contact}/photo", c -> {
            c.me();
            if (c.body.length == 0) throw new ApiError(400, "Empty photo");
            String id = s.nextId();
            s.photos.put(id, c.body);
            return obj().put("photoUrl", c.host() + "photos/" + id);
        });
        server.route("GET", "/photos/{id}", c -> photo(s, c.p("id")));
        server.route("GET", "/v1/thumbnail", c -> {
            String url = need(c.q("url"), "url");
            return photo(s, url.substring(url.lastIndexOf('/') + 1));
        });
    }

    private static Reply photo(State s, String id) {
        byte[] bytes = found(s.photos.get(id), "Photo " + id);
        boolean png = bytes.length > 3 && bytes[0] == (byte) 0x89 && bytes[1] == 'P';
        boolean jpeg = bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8;
        return new Reply(200, png ? "image/png" : jpeg ? "image/jpeg" : "application/octet-stream", bytes);
    }

    private static Account create(State s, ObjectNode b, String email) {
        Account a = s.addAccount(email, null);
        a.originatingSystem = "android";
        setConsents(a, b.path("consents"));
        for (String key : new String[] {"visits", "externalIds", "source", "referrer"}) {
            b.path(key).forEach(v -> s.accounts.values().stream()
                    .filter(x -> v.asText("").equals(x.referralId)).findFirst().ifPresent(x -> a.referredBy = x.referralId));
        }
        return a;
    }

    /** The email the Google sign-in code carries, in clear or in the payload of an ID token. */
    private static String googleEmail(ObjectNode b) {
        // The email is read from the code itself, either in clear after ApiServer.decode or from
        // the middle, Base64url part of a three-part token, and Google is never called. With
        // Google Sign-In, a server auth code carries no email, and a server learns the account by
        // exchanging the code at Google's token endpoint.
        String code = need(b.path("provider").path("authorizationCode").asText(null), "provider.authorizationCode");
        Matcher m = EMAIL.matcher(ApiServer.decode(code));
        if (m.find()) return m.group();
        String[] parts = code.split("\\.");
        if (parts.length == 3) {
            try {
                m = EMAIL.matcher(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                if (m.find()) return m.group();
            } catch (IllegalArgumentException ignored) {
                // not an ID token
            }
        }
        throw new ApiError(400, "The Google authorization code carries no email");
    }

    private static ObjectNode tokens(State s, Account a, String scope) {
        String sc = SCOPE_ACCOUNT.equals(scope) ? SCOPE_ACCOUNT : SCOPE_DEFAULT;
        Token access = s.issue(a.id, sc, false), refresh = s.issue(a.id, sc, true);
        return obj().put("access_token", access.value).put("access_token_expiration", s.accessTokenSeconds)
                .put("refresh_token", refresh.value).put("refresh_token_expiration", s.refreshTokenSeconds)
                .put("scope", sc)
                .put("needsOnboarding", !a.settings.getOrDefault("onboarding-completed", BooleanNode.FALSE).asBoolean());
    }

    private static ObjectNode info(State s, Account a) {
        ObjectNode n = obj().put("accountId", a.id).put("givenName", a.givenName).put("familyName", a.familyName)
                .put("email", a.email).put("photoUrl", a.photoUrl).put("isPremium", a.premium)
                .put("originatingSystem", a.originatingSystem).put("dateCreated", Instant.ofEpochMilli(a.created).toString());
        ObjectNode plan = n.putObject("plan").put("remoteId", a.premium ? "premium" : "basic").put("tenancyType", a.tenancyType)
                .put("isTrial", false);
        plan.putArray("features").addObject().put("id", "cardreader").put("quota", a.cardQuota)
                .putObject("usage").put("current", a.cardsUsed).put("total", a.cardQuota);
        if (a.contactQuota != null) {
            long used = s.uab(a.id) == null ? 0 : s.book(s.uab(a.id).id).values().stream().filter(c -> !c.path("isDeleted").asBoolean()).count();
            plan.withArray("features").addObject().put("id", "contacts").put("quota", a.contactQuota)
                    .putObject("usage").put("current", used).put("total", a.contactQuota);
        }
        n.set("payment", a.payment);
        n.putArray("emails").addObject().put("email", a.email).put("primary", true).put("verified", true);
        a.featureList.forEach(n.putArray("featureList")::add);
        a.roles.forEach(n.putArray("roles")::add);
        n.putObject("externalIds").put("referral", a.referralId);
        return n;
    }

    private static void setConsents(Account a, JsonNode consents) {
        consents.fields().forEachRemaining(e -> {
            JsonNode granted = e.getValue().get("isGranted");
            if (granted == null || !granted.isBoolean()) throw new ApiError(400, "Consent " + e.getKey() + " needs isGranted");
            a.consents.putObject(e.getKey()).put("isGranted", granted.asBoolean()).put("isImplicit", false)
                    .put("questionVersion", e.getValue().path("questionVersion").asInt(1))
                    .put("dateUpdated", System.currentTimeMillis());
        });
    }

    private static ObjectNode consents(Account a) {
        ObjectNode out = obj();
        out.set("consents", a.consents);
        out.set("country", a.country);
        return out;
    }

    /** Records a purchase to validate; the same purchase token twice is a conflict. Never grants premium. */
    private static Object order(State s, ApiServer.Call c, String kind, JsonNode purchase) throws Exception {
        Account a = c.me();
        String token = need(purchase.path("purchaseToken").asText(null), "purchaseToken");
        if (s.orders.stream().anyMatch(o -> o.path("purchaseToken").asText("").equals(token))) {
            throw new ApiError(409, "This purchase was already validated");
        }
        s.orders.add(obj().put("kind", kind).put("accountId", a.id).put("purchaseToken", token)
                .put("productId", purchase.path("productId").asText("")).set("request", c.object()));
        return null;
    }
}
