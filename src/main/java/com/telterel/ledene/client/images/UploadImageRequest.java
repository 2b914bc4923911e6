/*
 * Describes one image upload: a POST whose body is the raw bytes of a local file, sent with an
 * isPrimary flag set to true. The URL, method, params, body and parsing strategy are read through
 * the overridden Request methods. The server reply is reduced to the String in its photoUrl field.
 */
package com.telterel.ledene.client.images;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.common.client.Params;
import com.telterel.ledene.common.client.ParsingStrategy;
import com.telterel.ledene.common.client.Request;
import com.telterel.ledene.model.Option;
import com.telterel.util.Observables;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadImageRequest extends Request<String> {

    private final File file;

    public UploadImageRequest(File file) {
        this.file = file;
    }

    @Override
    public String getUrlString() {
        return "/v2/contactLists/undefined/-1/photo";
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public Params getParams() {
        // Always marks the uploaded image as primary; callers cannot change this flag.
        return new Params().addParam("isPrimary", true);
    }

    @Override
    public Observable<Option<RequestBody>> getRequestBody(ObjectMapper objectMapper) {
        // Observables.lazy holds off building the body until someone subscribes. The body wraps
        // the File itself, so its bytes are read only when OkHttp writes the request. The
        // ObjectMapper goes unused because the body is raw bytes, not JSON.
        return Observables.lazy(() -> Option.of(RequestBody.create(MediaType.parse("application/octet-stream"), file)));
    }

    @Override
    public ParsingStrategy<String> getParsingStrategy() {
        // Reads the photoUrl field from the reply as a String, which becomes this request's
        // result.
        return ParsingStrategy.from(String.class, "photoUrl");
    }
}
