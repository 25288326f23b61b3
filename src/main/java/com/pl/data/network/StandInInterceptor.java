/*
 * Rewrites the destination of requests aimed at a fixed set of hosts, sending them to a base URL
 * named by a system property, and lets all other requests through untouched. The property is read
 * on every request, so setting or clearing it at runtime changes where the next call goes.
 */
package com.pl.data.network;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request for a host the app builds URLs for (the CMS under its three spellings, the
 * image hosts and the sign-in server) to the base URL in the system property {@code sevens.stubs}, such as
 * "http://127.0.0.1:43210", keeping path and query, so that the app runs against the stand-ins on
 * this machine. With the property unset, requests pass unchanged.
 */
public class StandInInterceptor implements Interceptor {
    public static final String PROPERTY = "sevens.stubs";

    private static final Set<String> HOSTS = new HashSet<>(Arrays.asList(
            "cmsapi.example", "cmsapi.sportsfeed.example", "cms-api.example",
            "static-files.example", "static.example", "static-assets.example", "cdn.example",
            "images.example", "media.example", "assets.example", "sso.example"));

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String base = System.getProperty(PROPERTY);
        // An empty property counts as unset. Host matching is exact, so a subdomain of a listed
        // name passes through unchanged.
        if (base == null || base.isEmpty() || !HOSTS.contains(request.url().host())) {
            return chain.proceed(request);
        }
        // Only scheme, host and port come from the base; any path in the base is ignored. For
        // example, a request to cdn.example with path /a.png and query w=2, under a base with
        // scheme http and port 43210, keeps /a.png?w=2. Method, headers and body carry over
        // through newBuilder. A malformed base makes HttpUrl.get throw IllegalArgumentException.
        HttpUrl target = HttpUrl.get(base);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
