// Stand-in for Google's OAuth 2.0 endpoints that the address-book connection uses (the settings
// ledene.oauth.auth.url and ledene.oauth.token.url point here): the authorization endpoint, which the
// browser opens for the signed-in Google user and which redirects back with a code, and the token
// endpoint, which exchanges that code (PKCE-checked) for tokens and an ID token naming the user.
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Reply;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import static apiserver.ApiServer.need;
import static apiserver.ApiServer.obj;

final class GoogleOAuthApi {
    static final String ISSUER = "https://accounts.google.com";

    private GoogleOAuthApi() {}

    static void register(ApiServer server) {
        State s = server.state();
        // The consent page: "email" is the Google user who signs in and allows the scopes.
        server.route("GET", "/oauth/google/auth", c -> {
            String redirect = need(c.q("redirect_uri"), "redirect_uri");
            if (!"code".equals(c.q("response_type"))) throw new ApiError(400, "response_type must be code");
            String code = "g-code-" + s.nextId();
            // The user comes from an email query parameter and the redirect is immediate, whereas
            // Google shows its own sign-in and consent pages.
            ObjectNode grant = obj().put("email", need(c.q("email"), "email")).put("clientId", need(c.q("client_id"), "client_id"))
                    .put("redirectUri", redirect).put("scope", c.q("scope")).put("nonce", c.q("nonce"))
                    .put("challenge", c.q("code_challenge")).put("method", c.q("code_challenge_method"));
            s.googleCodes.put(code, grant);
            String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code)
                    + (c.q("state") != null ? "&state=" + enc(c.q("state")) : "");
            return new Reply(302, "location:" + location, null);
        });
        server.route("POST", "/oauth/google/token", c -> {
            var form = c.form();
            // Only authorization_code is accepted, whereas Google's token endpoint also takes
            // grant_type refresh_token, so the refresh token issued below is not redeemed by this
            // route.
            if (!"authorization_code".equals(form.get("grant_type"))) throw new ApiError(400, "unsupported_grant_type");
            ObjectNode grant = s.googleCodes.remove(need(form.get("code"), "code"));
            if (grant == null || !grant.get("clientId").asText().equals(form.get("client_id"))
                    || !grant.get("redirectUri").asText().equals(form.get("redirect_uri"))) throw new ApiError(400, "invalid_grant");
            String challenge = grant.path("challenge").asText(null);
            if (challenge != null) {
                String verifier = need(form.get("code_verifier"), "code_verifier");
                String made = "S256".equals(grant.path("method").asText()) ? b64(MessageDigest.getInstance("SHA-256").digest(bytes(verifier))) : verifier;
                if (!made.equals(challenge)) throw new ApiError(400, "invalid_grant: code_verifier");
            }
            long now = System.currentTimeMillis() / 1000;
            String email = grant.get("email").asText();
            ObjectNode claims = obj().put("iss", ISSUER).put("sub", State.sha256(bytes(email))).put("aud", grant.get("clientId").asText())
                    .put("email", email).put("iat", now).put("exp", now + 3600);
            if (!grant.path("nonce").isNull() && grant.has("nonce")) claims.put("nonce", grant.get("nonce").asText());
            // The ID token has alg none and a fixed "sig" part, unlike Google, which signs ID
            // tokens with RS256.
            String idToken = b64(bytes("{\"alg\":\"none\",\"typ\":\"JWT\"}")) + "." + b64(bytes(claims.toString())) + ".sig";
            String access = "g-access-" + s.nextId(), refresh = "g-refresh-" + s.nextId();
            s.googleTokens.put(access, obj().put("email", email).put("scope", grant.path("scope").asText("")).put("refreshToken", refresh));
            return obj().put("access_token", access).put("refresh_token", refresh).put("id_token", idToken)
                    .put("token_type", "Bearer").put("expires_in", 3600).put("scope", grant.path("scope").asText(""));
        });
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
