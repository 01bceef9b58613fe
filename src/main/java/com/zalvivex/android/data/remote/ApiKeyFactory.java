/*
 * Dagger factory that wraps a provided string in an ApiHeaders.ApiKey, creating a new key object
 * on every get call.
 */
package com.zalvivex.android.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiKeyFactory implements Factory<ApiHeaders.ApiKey> {
  private final Provider<String> apiKeyProvider;

  public ApiKeyFactory(Provider<String> apiKeyProvider) {
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public ApiHeaders.ApiKey get() {
    return provideInstance(apiKeyProvider);
  }

  public static ApiHeaders.ApiKey provideInstance(Provider<String> apiKeyProvider) {
    // The string is fetched from the provider on each call, so a provider returning changing
    // values yields a key holding the latest one.
    return new ApiHeaders.ApiKey(apiKeyProvider.get());
  }

  public static ApiKeyFactory create(Provider<String> apiKeyProvider) {
    return new ApiKeyFactory(apiKeyProvider);
  }
}
