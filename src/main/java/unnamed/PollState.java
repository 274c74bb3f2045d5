/*
 * The results of one poll as the server last sent them (poll:results): the votes per option by
 * index, the number of voters, and the option indexes the current user voted for. WhiteboardState
 * keeps one per poll id in pollVotes; ShapeFactory.createWidget draws the poll's bars and counts
 * from it, and a tap on an option starts from myVotes to build the new choice.
 */
package unnamed;

import java.util.List;

public final class PollState {
    public final List<Integer> counts;
    public final int total;
    public final List<Integer> myVotes;

    public PollState(List<Integer> counts, int total, List<Integer> myVotes) {
        this.counts = counts;
        this.total = total;
        this.myVotes = myVotes;
    }
}
