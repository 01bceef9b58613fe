/*
 * Dagger factory that builds ApiHeaders from two providers, one for the public key and one for the
 * protected header. Each get call pulls values from both providers and constructs a new
 * ApiHeaders, so any sharing or caching comes only from the providers themselves. The static
 * create and provideInstance methods let callers build the factory or a single instance without
 * holding an object.
 */
package com.zalvivex.android.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeaderFactory implements Factory<ApiHeaders> {
  private final Provider<ApiHeaders.ApiKey> publicApiHeaderProvider;

  private final Provider<ApiHeaders.ApiHeader> protectedApiHeaderProvider;

  public ApiHeaderFactory(Provider<ApiHeaders.ApiKey> publicApiHeaderProvider, Provider<ApiHeaders.ApiHeader> protectedApiHeaderProvider) {
    this.publicApiHeaderProvider = publicApiHeaderProvider;
    this.protectedApiHeaderProvider = protectedApiHeaderProvider;
  }

  @Override
  public ApiHeaders get() {
    return provideInstance(publicApiHeaderProvider, protectedApiHeaderProvider);
  }

  public static ApiHeaders provideInstance(
      Provider<ApiHeaders.ApiKey> publicApiHeaderProvider, Provider<ApiHeaders.ApiHeader> protectedApiHeaderProvider) {
    // The public provider is queried first, then the protected one, matching the order of the
    // ApiHeaders constructor arguments.
    return new ApiHeaders(publicApiHeaderProvider.get(), protectedApiHeaderProvider.get());
  }

  public static ApiHeaderFactory create(Provider<ApiHeaders.ApiKey> publicApiHeaderProvider, Provider<ApiHeaders.ApiHeader> protectedApiHeaderProvider) {
    return new ApiHeaderFactory(publicApiHeaderProvider, protectedApiHeaderProvider);
  }
}
