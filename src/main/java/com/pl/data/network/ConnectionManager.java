/*
 * One shared HTTP client fetches URLs with optional headers, reads the body as text and turns it
 * into objects with Gson. getUrlObject drives the flow: getUrlContentAsString calls getUrlContent
 * to run the request, deserialize parses the text, then processGenericResult may replace the
 * outcome with a GenericResult or an EncapsulatedResponse. The single enum constant builds the
 * client, connection pool and Gson instance once, and every call shares them. Failures are logged
 * through Timber and come back as null or empty results rather than thrown exceptions.
 */
package com.pl.data.network;

import android.os.Build;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public enum ConnectionManager {
    /**
     * Enum singleton: the JVM runs the constructor once, when the enum class is first initialised.
     */
    INSTANCE;

    /**
     * All three durations are in milliseconds: 5 s to connect, 10 s to read, and 300000 ms (5
     * minutes) of keep-alive.
     */
    private static final int CONNECTION_TIMEOUT = 5 * 1000;
    private static final int READ_TIMEOUT = 10 * 1000;
    private static final int KEEP_ALIVE_DURATION = 5 * 60 * 1000;
    /**
     * The pool keeps at most 3 idle connections for reuse.
     */
    private static final int MAX_IDLE_CONNECTIONS = 3;
	private static final boolean PRINT_CALL_RESULTS = false;


    private OkHttpClient client;
    private Gson gson;
    private ConnectionPool pool;

    ConnectionManager() {
        if (client == null){
            gson = new GsonBuilder().create();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
            clientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS);
            // Application interceptors run in the order added, so the logging interceptor sees
            // each request before the second one and each response after it.
            clientBuilder.addInterceptor(provideOkHttpLogging());
            clientBuilder.addInterceptor(new StandInInterceptor());
            if (pool == null){
                pool = new ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION,  TimeUnit.MILLISECONDS);
            }
            clientBuilder.connectionPool(pool);
			// TLS setup comes last before build, so it works on a builder that already holds the
			// timeouts, interceptors and pool.
			clientBuilder = enableTls12OnPreLollipop(clientBuilder);
            client = clientBuilder.build();
        }
    }

    /**
     * Reads the whole reader into one string and closes it; on an IOException any text read so far
     * is dropped and an empty string is returned.
     */
    private String convertLargeStreamToString(Reader reader) {
        try {
            int BUFFER_SIZE = 8192;
            char[] buffer = new char[BUFFER_SIZE];
            StringBuilder out = new StringBuilder();

            int read;

            // read returns -1 at end of stream and each pass appends only the chars read, e.g. a
            // 20000-char body can arrive as 8192, 8192 and 3616.
            while ((read = reader.read(buffer, 0, buffer.length)) != -1) {
                out.append(buffer, 0, read);
            }
            reader.close();
            return out.toString();
        } catch (IOException e){
            Timber.d(e);
        }
        return "";
    }

    /**
     * Below API level 22 it forces TLS 1.2 through a wrapping socket factory and connection specs;
     * on newer devices the builder comes back untouched. If a step throws, it is logged and any
     * earlier steps stay applied, e.g. the socket factory without the specs.
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        if (Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null arguments make init use the default key managers, trust managers and random
                // source.
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // The TLS 1.2 spec is listed first; COMPATIBLE_TLS gives a wider fallback and
                // CLEARTEXT keeps plain http URLs allowed.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
                Timber.d(exc);
            }
        }

        return client;
    }

    /*
        Process generic result based on inputs.
        Returns a generic result if deserialization failed or the resource was not found,
        an encapsulated response if one was requested, otherwise null
     */
    private Object processGenericResult(@Nullable String text, int responseCode, @Nullable Object object, boolean enclosingRequested){
        // Branch order decides ties: a 404 with a non-empty body that fails to parse reports
        // ERROR_DESERIALIZATION_FAILED, not NOT_FOUND, while a 404 whose body parses, or whose
        // body is empty, reports NOT_FOUND.
        if ((text != null) && !text.isEmpty() && (object == null) && !enclosingRequested){
            // The two-argument constructor also marks the result as coming from the network.
            return new GenericResult(GenericResult.ERROR_DESERIALIZATION_FAILED, responseCode);
        } else if ((responseCode == 404) && !enclosingRequested) {
            return new GenericResult(GenericResult.NOT_FOUND, responseCode);
        } else if(enclosingRequested){
            EncapsulatedResponse response = new EncapsulatedResponse();
            response.responseCode = responseCode;
            response.result = object;
            return response;
        }
        // Null tells getUrlObject to return the parsed object itself; a request that got no
        // response has null text and code 0, so it also lands here and yields plain null.
        return null;
    }

    private HttpLoggingInterceptor provideOkHttpLogging() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request line and the response status with size and timing, not
        // headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    /**
     * T is inferred at the call site and never checked against type, so a mismatch shows up as a
     * ClassCastException in the caller. Any Gson failure is logged and gives null, and Gson
     * returns null for empty text.
     */
    public <T> T deserialize(String content, Type type) {
        try {
            return gson.fromJson(content, type);
        } catch (Exception e) {
            Timber.d(e);
        }

        return null;
    }

    /**
     * Builds a GET with each pair added as a header (first is the name, second the value) and runs
     * it on the calling thread, blocking until done; null params adds no headers. Any failure,
     * such as a timeout or malformed URL, is logged and gives null. The caller owns the returned
     * Response and must close it.
     */
    public Response getUrlContent(String url, List<Pair<String, String>> params) {
        final Response response;
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            if (params != null) {
                for (Pair<String, String> param : params) {
                    requestBuilder.addHeader(param.first, param.second);
                }
            }
            Request request = requestBuilder.build();
            response = client.newCall(request).execute();
        } catch (Exception ex) {
            Timber.d(ex);
            return null;
        }
        return response;
    }

	/**
	 * Body text and HTTP status from one request; responseCode stays 0 when no response arrived.
	 * As an inner class, each instance keeps a reference to INSTANCE.
	 */
	public class InternalContentResponse {
    	@Nullable
		public String content;
    	int responseCode;
	}

    /**
     * Try-with-resources closes the Response even when reading fails, and skips the close when
     * getUrlContent returned null.
     */
    public InternalContentResponse getUrlContentAsString(String url, List<Pair<String, String>> params) {
    	InternalContentResponse contentResponseResult = new InternalContentResponse();
        Timber.e("requesting url: %s", url);
        try (Response response = getUrlContent(url, params)) {
            if (response != null) {
                ResponseBody body = response.body();
                contentResponseResult.responseCode = response.code();

                String content = null;
                // Bodies that declare more than 1048576 bytes (1 MiB) are read in chunks;
                // contentLength is -1 when unknown, so such bodies go through body.string()
                // whatever their size.
                if ((body != null) && (body.contentLength() > (1024 * 1024))) {
                    content = convertLargeStreamToString(body.charStream());
                } else if (body != null) {
                    content = body.string();
                }
                contentResponseResult.content = content;
            }
        } catch (Exception e) {
           Timber.d(e);
        }
        return contentResponseResult;
    }

    //no error object returned (apart from generic ones- crashed, not found, etc.)
    public Object getUrlObject(String address, Type type) {
        // No headers and no wrapping, so the caller gets the parsed object, a GenericResult or
        // null.
        return getUrlObject(address, type, null, false);
    }

    /**
     * startRequest is passed on as enclosingRequested: when true the caller always gets an
     * EncapsulatedResponse holding the code and the object or null, never a GenericResult.
     */
    public Object getUrlObject(String address, Type type, List<Pair<String, String>> params, boolean startRequest) {
        InternalContentResponse contentResponse = getUrlContentAsString(address, params);
        Object returnObj = null;
        String content = contentResponse.content;

        // A null type skips parsing and leaves returnObj null; with non-empty text and no wrapping
        // that is then reported as a deserialization failure.
        if ((content != null) && (type != null)){
            returnObj = deserialize(content, type);
        }

        Object processedGenericResult = processGenericResult(content, contentResponse.responseCode , returnObj, startRequest);
        if (processedGenericResult != null){
            return processedGenericResult;
        }

        return returnObj;
    }




}
