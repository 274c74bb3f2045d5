/*
 * The group values of a regex match (kotlin's MatchResult.groupValues): index 0 is the whole
 * match, then each group; a group that took no part is "".
 */
package unnamed;

import java.util.AbstractList;

public final class GroupValueList extends AbstractList<String> {
    public final RegexMatchResult match;

    public GroupValueList(RegexMatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String value = match.matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
