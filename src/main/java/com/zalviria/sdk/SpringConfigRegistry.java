/*
 * Keeps a map from rebound spring configs to display names. A lazily created shared instance
 * starts with the library's default config registered.
 */
package com.zalviria.sdk;

import com.facebook.rebound.SpringConfig;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SpringConfigRegistry {

    private static SpringConfigRegistry instance;

    private final Map<SpringConfig, String> springConfigNames;

    /**
     * Passing false gives a registry that starts empty.
     */
    SpringConfigRegistry(boolean withDefault) {
        this.springConfigNames = new HashMap<>();
        if (withDefault) {
            registerConfig(SpringConfig.defaultConfig, "default config");
        }
    }

    public static SpringConfigRegistry getInstance() {
        if (instance == null) {
            instance = new SpringConfigRegistry(true);
        }

        return instance;
    }

    public boolean registerConfig(SpringConfig springConfig, String configName) {

        if (springConfig == null) {
            throw new IllegalArgumentException("springConfig is required");
        }

        if (configName == null) {
            throw new IllegalArgumentException("configName is required");
        }

        // A config that is already present keeps its first name; the call returns false and leaves
        // the map unchanged.
        if (springConfigNames.containsKey(springConfig)) {
            // Means config already exists
            return false;
        }

        springConfigNames.put(springConfig, configName);
        return true;
    }

    public Map<SpringConfig, String> getConfigs() {
        // A read-only view: callers cannot change it, but later registrations show through.
        return Collections.unmodifiableMap(springConfigNames);
    }

}
