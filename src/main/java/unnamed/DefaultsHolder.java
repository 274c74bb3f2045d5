/*
 * Exposes Policy.DEFAULT as an implicitly static final interface constant.
 */
package unnamed;

public interface DefaultsHolder {

	Policy DEFAULT_VALUE = Policy.DEFAULT;
}
