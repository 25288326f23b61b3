/*
 * Keeps every account, token and emailed link only in static maps that live as long as the
 * process, and all requests go one at a time through the synchronized handle, so only the token
 * endpoints below can be compared with Keycloak's own.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the sign-in server (a Keycloak-style realm under /auth/realms/{realm}/), which is a
 * sign-in service and is not rebuilt. It keeps accounts and sessions in memory: it registers an
 * account from the registration form, signs in with those credentials (a wrong password or an
 * unknown user gets the error body the app maps), issues access and refresh tokens that it checks
 * and refreshes, answers and updates the account and its attributes for a valid access token, and
 * signs out. The registration form is stubs/data/sso-registration-form.json.
 * It also asks for the one-time code of an account with an authenticator (enrolOtp), sends the
 * reset-password email to a mailbox (its link carries a one-use action token that signs in to set a
 * new password), signs out the session of an id token (the account page's sign-out), and can be
 * unavailable, answering 503.
 */
public final class SsoStandIn {
    /** Lifetimes of the tokens it issues, in seconds. */
    public static volatile long accessSeconds = 300, refreshSeconds = 1800;
    /** While set, every request gets 503. */
    public static volatile boolean unavailable;
    /** The last email link sent to each address. */
    public static final Map<String, String> mailbox = new HashMap<>();

    private static final Gson GSON = new Gson();
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Token> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private static final Map<String, Account> actionKeys = new HashMap<>(), idTokens = new HashMap<>();

    private static final class Account {
        String username, email, password, firstName, lastName, otp;
        Map<String, List<String>> attributes = new LinkedHashMap<>();
    }

    private static final class Token {
        final Account account;
        final long expiresAt;

        Token(Account account, long seconds) {
            this.account = account;
            this.expiresAt = System.currentTimeMillis() + seconds * 1000;
        }
    }

    private SsoStandIn() {
    }

    /** From now on the account of email signs in only with code as its one-time code. */
    public static synchronized void enrolOtp(String email, String code) {
        find(email).otp = code;
    }

    /** A value of the app's sign-in configuration, src/main/res/values/sso_config.xml. */
    private static String configured(String name) throws IOException {
        Matcher value = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)<")
                .matcher(Files.readString(Paths.get("src/main/res/values/sso_config.xml")));
        if (!value.find()) throw new IOException("no " + name + " in sso_config.xml");
        return value.group(1);
    }

    /** Serves the realm paths (/auth/realms/) of server. */
    public static void mount(HttpServer server) {
        server.createContext("/auth/realms/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, null);
            } finally {
                exchange.close();
            }
        });
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        // /auth/realms/{realm}/{path}
        String path = exchange.getRequestURI().getPath().replaceFirst("^/auth/realms/[^/]+/", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = form(body), query = form(exchange.getRequestURI().getRawQuery());
        if (unavailable) {
            send(exchange, 503, null);
            return;
        }
        switch (exchange.getRequestMethod() + " " + path) {
            case "GET rest-service/login-actions/registration/form":
                send(exchange, 200, JsonParser.parseString(Files.readString(Paths.get("stubs/data/sso-registration-form.json"))));
                break;
            case "POST rest-service/login-actions/registration":
                register(exchange, form);
                break;
            case "POST rest-service/login-actions/authenticate": {
                Account account = find(form.get("username"));
                if (account == null) {
                    send(exchange, 400, error("invalidUsernameMessage", "Invalid username or email.", "username"));
                } else if (!account.password.equals(form.get("password"))) {
                    send(exchange, 401, error("invalidPasswordMessage", "Invalid password.", "password"));
                } else if (account.otp != null && form.get("otp") == null) {
                    send(exchange, 400, error("missingTotpMessage", "Enter your one-time code.", "otp"));
                } else if (account.otp != null && !account.otp.equals(form.get("otp"))) {
                    send(exchange, 401, error("invalidTotpMessage", "Invalid one-time code.", "otp"));
                } else {
                    send(exchange, 200, issue(account));
                }
                break;
            }
            case "POST protocol/openid-connect/token": {
                // Only the refresh_token grant is honoured here, and client_id and client
                // credentials are never checked; Keycloak's token endpoint requires the client to
                // identify itself and also serves other grants such as authorization_code, which
                // here get invalid_grant.
                Token refresh = "refresh_token".equals(form.get("grant_type")) ? valid(refreshTokens, form.get("refresh_token")) : null;
                if (refresh == null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("error", "invalid_grant");
                    error.addProperty("error_description", "Token is not active");
                    send(exchange, 400, error);
                } else {
                    // A used refresh token is always dropped here, so each one works once;
                    // Keycloak by default keeps a refresh token usable until it expires unless the
                    // realm turns on refresh-token revocation.
                    refreshTokens.remove(form.get("refresh_token"));
                    send(exchange, 200, issue(refresh.account));
                }
                break;
            }
            case "POST protocol/openid-connect/logout": {
                Token refresh = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
                if (refresh != null) accessTokens.values().removeIf(token -> token.account == refresh.account);
                send(exchange, 204, null);
                break;
            }
            case "GET protocol/openid-connect/logout": {
                // the account page's sign-out ends every session of the id token's account
                Account account = idTokens.remove(query.getOrDefault("id_token_hint", ""));
                accessTokens.values().removeIf(token -> token.account == account);
                refreshTokens.values().removeIf(token -> token.account == account);
                send(exchange, 204, null);
                break;
            }
            case "POST rest-service/login-actions/reset-credentials": {
                String username = JsonParser.parseString(body).getAsJsonObject().get("username").getAsString();
                Account account = find(username);
                if (account == null) {
                    send(exchange, 400, error("invalidUsernameMessage", "Invalid username or email.", "username"));
                    break;
                }
                // the email's link: a JWT-shaped action token whose payload names its type
                String payload = Base64.getUrlEncoder().withoutPadding().encodeToString(
                        ("{\"typ\":\"reset-credentials\",\"sub\":\"" + account.email + "\"}").getBytes(StandardCharsets.UTF_8));
                String key = "e30." + payload + "." + UUID.randomUUID();
                actionKeys.put(key, account);
                // under the address of the server this stands in for, as the app's configuration names it
                mailbox.put(account.email, configured("wr_sso_scheme") + "://" + configured("wr_sso_host")
                        + exchange.getRequestURI().getPath().replace("rest-service/login-actions/reset-credentials", "login-actions/action-token")
                        + "?key=" + key + "&client_id=account&tab_id=" + UUID.randomUUID());
                send(exchange, 204, null);
                break;
            }
            case "GET rest-service/login-actions/action-token": {
                Account account = actionKeys.remove(query.getOrDefault("key", ""));
                if (account == null) send(exchange, 400, error("resetCredentialNotAllowedMessage", "The link is no longer valid.", "key"));
                else send(exchange, 200, issue(account));
                break;
            }
            case "POST rest-service/login-actions/resend-verify-email":
            case "POST rest-service/login-actions/resend-verify-guardian-email":
                send(exchange, 204, null);
                break;
            default:
                account(exchange, path, body);
        }
    }

    /** The account paths need a valid access token; without one they answer 401 with no body. */
    private static void account(HttpExchange exchange, String path, String body) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Token access = valid(accessTokens, authorization == null ? null : authorization.replaceFirst("^Bearer ", ""));
        if (!path.startsWith("rest-service/account")) {
            send(exchange, 404, null);
        } else if (access == null) {
            send(exchange, 401, null);
        } else if (exchange.getRequestMethod().equals("GET") && path.equals("rest-service/account")) {
            Account account = access.account;
            JsonObject json = new JsonObject();
            json.addProperty("username", account.username);
            json.addProperty("firstName", account.firstName);
            json.addProperty("lastName", account.lastName);
            json.addProperty("email", account.email);
            json.addProperty("emailVerified", true);
            json.add("attributes", GSON.toJsonTree(account.attributes));
            send(exchange, 200, json);
        } else if (path.equals("rest-service/account")) {
            // The email stays; the names and the attributes take the sent values.
            Account update = GSON.fromJson(body, Account.class);
            access.account.username = update.username;
            access.account.firstName = update.firstName;
            access.account.lastName = update.lastName;
            access.account.attributes = update.attributes;
            send(exchange, 204, null);
        } else if (path.equals("rest-service/account/credentials/password-reset")) {
            Map<String, String> form = form(body);
            access.account.password = form.get("password-new");
            send(exchange, 200, issue(access.account));
        } else if (path.equals("rest-service/account/id-token")) {
            JsonObject json = new JsonObject();
            String idToken = UUID.randomUUID().toString();
            idTokens.put(idToken, access.account);
            json.addProperty("id_token", idToken);
            send(exchange, 200, json);
        } else {
            send(exchange, 404, null);
        }
    }

    private static void register(HttpExchange exchange, Map<String, String> form) throws IOException {
        String email = form.getOrDefault("email", "");
        if (find(email) != null || find(form.get("username")) != null) {
            send(exchange, 400, error("emailExistsMessage", "Email already exists.", "email"));
            return;
        }
        Account account = new Account();
        account.email = email;
        account.username = form.getOrDefault("username", email);
        account.password = form.getOrDefault("password", "");
        account.firstName = form.getOrDefault("firstName", "");
        account.lastName = form.getOrDefault("lastName", "");
        form.forEach((name, value) -> {
            if (name.startsWith("user.attributes.")) account.attributes.put(name.substring(16), List.of(value));
        });
        accounts.put(email.toLowerCase(), account);
        send(exchange, 201, null);
    }

    /** An account by its email or its username, or null. */
    private static Account find(String name) {
        if (name == null) return null;
        Account account = accounts.get(name.toLowerCase());
        if (account != null) return account;
        return accounts.values().stream().filter(a -> a.username.equals(name)).findFirst().orElse(null);
    }

    private static JsonObject issue(Account account) {
        // These tokens are random UUIDs that mean something only to this process, whereas Keycloak
        // issues signed JWTs that a client can decode; the body here also carries no id_token,
        // scope or session_state, which Keycloak's token response includes for an openid sign-in.
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Token(account, accessSeconds));
        refreshTokens.put(refresh, new Token(account, refreshSeconds));
        JsonObject json = new JsonObject();
        json.addProperty("access_token", access);
        json.addProperty("expires_in", accessSeconds);
        json.addProperty("refresh_expires_in", refreshSeconds);
        json.addProperty("refresh_token", refresh);
        json.addProperty("token_type", "Bearer");
        return json;
    }

    /** The token if it was issued and has not expired, else null (an expired one is dropped). */
    private static Token valid(Map<String, Token> tokens, String value) {
        Token token = value == null ? null : tokens.get(value);
        if (token != null && token.expiresAt < System.currentTimeMillis()) {
            tokens.remove(value);
            return null;
        }
        return token;
    }

    /** The body the app's error mapper reads: an array of {errorType, errorMsg, attributeName}. */
    private static JsonArray error(String type, String message, String attribute) {
        JsonObject error = new JsonObject();
        error.addProperty("errorType", type);
        error.addProperty("errorMsg", message);
        error.addProperty("attributeName", attribute);
        JsonArray errors = new JsonArray();
        errors.add(error);
        return errors;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body == null ? new String[0] : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) exchange.getResponseBody().write(bytes);
    }
}
