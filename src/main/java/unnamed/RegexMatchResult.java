/*
 * Wraps a java.util.regex Matcher that sits on one match of an input, and exposes the match range,
 * lazily built group values and a step to the following match. next() runs the same pattern on a
 * fresh Matcher, so each result keeps its own matcher state.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

public final class RegexMatchResult {

    public final CharSequence input;
    public final MatchGroups groups;
    public GroupValueList matchList;
    public final Matcher matcher;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(this, (byte) 0);
    }

    public final List getMatches() {
        GroupValueList existing = this.matchList;
        if (existing != null) {
            return existing;
        }
        GroupValueList created = new GroupValueList(this);
        this.matchList = created;
        return created;
    }

    public final IntRange getRange() {
        return NumberUtils.rangeUntil(this.matcher.start(), this.matcher.end());
    }

    public final RegexMatchResult next() {
        // An empty match advances by one so the search cannot stall
        int end = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        // Returns null once the next search start lies past the input; for example, an empty match
        // at index 5 of a 5-character input gives end 6.
        if (end > this.input.length()) {
            return null;
        }
        Matcher matcher = this.matcher.pattern().matcher(this.input);
        return ResourceStrings.findNext(matcher, end, this.input);
    }
}
