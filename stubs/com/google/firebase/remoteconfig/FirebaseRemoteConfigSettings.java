// Stand-in for Firebase Remote Config's settings, not the real SDK.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds, minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(long fetchTimeoutInSeconds, long minimumFetchIntervalInSeconds) {
        this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        /**
         * Both start at 0 here, where the SDK's builder defaults to a 60-second timeout and a
         * 12-hour interval.
         */
        private long fetchTimeoutInSeconds, minimumFetchIntervalInSeconds;

        public Builder setFetchTimeoutInSeconds(long seconds) {
            fetchTimeoutInSeconds = seconds;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds);
        }
    }
}
