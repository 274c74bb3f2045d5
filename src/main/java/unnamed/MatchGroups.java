/*
 * The groups of a regex match (kotlin's MatchResult.groups): index 0 is the whole match, then each
 * group with its value and range, null for a group that took no part.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.MatchGroup;

public final class MatchGroups extends AbstractCollection<MatchGroup> {
    public final RegexMatchResult match;
    public final byte kind;

    public MatchGroups(RegexMatchResult match, byte kind) {
        this.match = match;
        this.kind = kind;
    }

    public MatchGroup get(int index) {
        java.util.regex.Matcher matcher = match.matcher;
        int start = matcher.start(index);
        if (start < 0) {
            return null;
        }
        return new MatchGroup(matcher.group(index), NumberUtils.rangeUntil(start, matcher.end(index)));
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        List<MatchGroup> groups = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            groups.add(get(i));
        }
        return groups.iterator();
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
