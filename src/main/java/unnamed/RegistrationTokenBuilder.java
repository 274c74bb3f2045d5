/*
 * Mutable builder for RegistrationToken. build returns a token only when registrationStatus is
 * non-zero and both presence bits are set. Otherwise it names every missing property and passes
 * the list to ErrorReporter.appendMissing.
 */
package unnamed;

public final class RegistrationTokenBuilder {
    public String token;
    public int registrationStatus;
    public String authorizedEntity;
    public String scope;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String fid;
    // bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set
    public byte presentFlags;

    public final RegistrationToken build() {
        // 3 means both bits are set. The other fields may still be null.
        if (this.presentFlags == 3 && this.registrationStatus != 0) {
            return new RegistrationToken(this.token, this.registrationStatus, this.authorizedEntity, this.scope, this.expiresInSecs, this.tokenCreationEpochInSecs, this.fid);
        }
        StringBuilder sb = new StringBuilder();
        // Example: presentFlags 1 and status 2 give " tokenCreationEpochInSecs" as the message.
        if (this.registrationStatus == 0) {
            sb.append(" registrationStatus");
        }
        if ((this.presentFlags & 1) == 0) {
            sb.append(" expiresInSecs");
        }
        if ((this.presentFlags & 2) == 0) {
            sb.append(" tokenCreationEpochInSecs");
        }
        ErrorReporter.appendMissing(sb, "Missing required properties:");
        // Reached only after the missing-properties report, so callers get null when required
        // properties are missing.
        return null;
    }
}
