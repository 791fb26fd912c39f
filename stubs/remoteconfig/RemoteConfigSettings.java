// Stand-in for the remote-config SDK's settings: the minimum fetch interval
package remoteconfig;

public final class RemoteConfigSettings {
    final long minimumFetchInterval;

    public RemoteConfigSettings(RemoteConfigSettingsBuilder builder) {
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static final class RemoteConfigSettingsBuilder {
        long minimumFetchInterval;

        /**
         * Negative seconds are kept here, while the SDK's builder throws on them.
         */
        public RemoteConfigSettingsBuilder setMinimumFetchInterval(long seconds) {
            minimumFetchInterval = seconds;
            return this;
        }
    }
}
