package com.zalvivex.android.data.model.api;

import java.util.HashMap;

/**
 * Field maps for the "loader" endpoint. "type" names the list to load; the other fields narrow it.
 */
public class ServiceApi {

    public static HashMap<String, Object> brandsRequest() {
        return loaderRequest("brands");
    }

    public static HashMap<String, Object> modelsRequest(long brandId) {
        HashMap<String, Object> request = loaderRequest("models");
        request.put("parent", brandId);
        return request;
    }

    /**
     * The service types offered on the service chooser.
     */
    public static HashMap<String, Object> buildRequest() {
        return loaderRequest("service_types");
    }

    /**
     * The booking date limits (time ranges with their extra prices) offered when adding a service.
     */
    public static HashMap<String, Object> createProductsRequest() {
        return loaderRequest("date_limits");
    }

    /**
     * The services of one service type for a car model, with their prices in the given city.
     */
    public static HashMap<String, Object> createServicesRequest(long modelId, long serviceTypeId, int cityId) {
        HashMap<String, Object> request = loaderRequest("services");
        request.put("model", modelId);
        request.put("service_type", serviceTypeId);
        // cityId is boxed as Integer, while model and service_type go in as Long.
        request.put("city", cityId);
        return request;
    }

    /**
     * The ways a user can say they heard of the app, offered on the profile.
     */
    public static HashMap<String, Object> introductionMethods() {
        return loaderRequest("introduction_methods");
    }

    private static HashMap<String, Object> loaderRequest(String type) {
        // A new map on every call, so callers may add fields without affecting other requests.
        HashMap<String, Object> request = new HashMap<>();
        // Callers add their narrowing fields afterwards. A later put of "type" or "os" would
        // replace these.
        request.put("type", type);
        request.put("os", "Android");
        return request;
    }
}
