package com.zalviria.sdk;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Members injector of {@link FileCleaner}: the HTTP client (the graph's "file manager").
 */
public final class FileCleanerMembersInjector implements MembersInjector<FileCleaner> {
    private final Provider<HttpClient> fileManagerProvider;

    public FileCleanerMembersInjector(Provider<HttpClient> fileManagerProvider) {
        this.fileManagerProvider = fileManagerProvider;
    }

    public static MembersInjector<FileCleaner> create(Provider<HttpClient> fileManagerProvider) {
        return new FileCleanerMembersInjector(fileManagerProvider);
    }

    @Override
    public void injectMembers(FileCleaner instance) {
        instance.httpClient = fileManagerProvider.get();
    }
}
