package app.analytics;

/**
 * The advertising id and the service's limit-ad-tracking flag, as read together from the service.
 */
class AdIdInfo {
    private final String id;
    private final boolean limitAdTracking;

    AdIdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    String getId() {
        return id;
    }
}
