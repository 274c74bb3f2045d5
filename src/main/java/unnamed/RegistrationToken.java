/*
 * One stored installation entry of the copied Firebase Installations code, as
 * RegistrationTokenBuilder builds it.
 */
package unnamed;

/**
 * Immutable: every field is final and set once by the constructor, so a changed installation state
 * means building a new entry rather than editing this one.
 */
public final class RegistrationToken {
    public final String token;
    public final int registrationStatus;
    public final String authorizedEntity;
    public final String scope;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fid;

    /**
     * Takes the seven values in the order the fields are declared and stores each as given, with
     * no checks, so null strings pass through unchanged.
     */
    public RegistrationToken(String token, int registrationStatus, String authorizedEntity, String scope,
            long expiresInSecs, long tokenCreationEpochInSecs, String fid) {
        this.token = token;
        this.registrationStatus = registrationStatus;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fid = fid;
    }
}
