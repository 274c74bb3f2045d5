/*
 * An enum value with a number (the copied OsType's protobuf code).
 */
package unnamed;

public interface CodedEnum {
    int getCode();
}
