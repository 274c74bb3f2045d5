/*
 * Evaluates an address check on a ConnectionState. Kinds 0 and 1 return false for a null operand
 * and otherwise delegate to a fresh kind-2 check. Any other kind compares the operand's b address
 * with the nested a.a of its a value, using null when that value is null.
 */
package unnamed;

import okhttp3.Address;

public final class ComparisonCheck
        implements Task2 {
    public final byte kind;
    public final ConnectionState operand;

    public ComparisonCheck(ConnectionState connectionState, byte kind) {
        this.kind = kind;
        this.operand = connectionState;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        boolean result = false;
        ConnectionState connectionState = this.operand;
        switch (kind) {
            case 0: {
                if (connectionState != null) {
                    result = (Boolean) new ComparisonCheck(connectionState, (byte) 2).a();
                }
                break;
            }
            case 1: {
                if (connectionState != null) {
                    result = (Boolean) new ComparisonCheck(connectionState, (byte) 2).a();
                }
                break;
            }
            default: {
                // This branch dereferences the operand without a null check, so kind 2 requires a
                // non-null operand.
                Address address = connectionState.b;
                StateHolder3 state = (StateHolder3) connectionState.a.getValue();
                return address.equals(state != null ? state.a.a : null);
            }
        }
        return result;
    }
}
