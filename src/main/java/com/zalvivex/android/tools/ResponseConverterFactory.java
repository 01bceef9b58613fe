package com.zalvivex.android.tools;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Added before the Gson converter. The API's multipart parts are plain values (text and numbers),
 * which this writes as plain text, so "abc" is sent as abc and not as the JSON string "\"abc\"".
 * Everything else, and every response body, is handed on to the next converter (Gson).
 */
public class ResponseConverterFactory extends Converter.Factory {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Retrofit passes the declared parameter type. An int parameter arrives as int.class,
        // which isPrimitive covers; Integer arrives as Integer.class.
        if (type == String.class || type == Integer.class || type == Long.class || type == Double.class
                || type == Boolean.class || (type instanceof Class && ((Class<?>) type).isPrimitive())) {
            // Writes the value as text: 5 becomes 5, true becomes true, and 2.5 becomes 2.5.
            return value -> RequestBody.create(TEXT, String.valueOf(value));
        }
        // Null lets Retrofit try the next registered factory, so other types fall through to Gson.
        return null;
    }
}
