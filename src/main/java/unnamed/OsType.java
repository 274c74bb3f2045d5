/*
 * Lists client operating systems, each stored with a byte code that getCode returns widened to
 * int.
 */
package unnamed;

public enum OsType implements CodedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final byte code;


    OsType(int code2) {
        code = (byte)code2;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
