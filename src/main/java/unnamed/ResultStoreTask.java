/*
 * Runs one position calculation and stores the result. run reads positionProvider and density from
 * the TooltipState, passes them to calculate along with the schedule and the start and end times,
 * writes the long result into resultHolder.value and returns Unit.instance.
 */
package unnamed;

public final class ResultStoreTask implements Task2 {
    public final ResultHolder resultHolder;
    public final TooltipState state;
    public final Schedule schedule;
    public final long startTime;
    public final long endTime;

    public ResultStoreTask(ResultHolder resultHolder, TooltipState state, Schedule schedule, long startTime, long endTime) {
        this.resultHolder = resultHolder;
        this.state = state;
        this.schedule = schedule;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object run() {
        TooltipState state = this.state;
        PositionProvider positionProvider = state.positionProvider;
        Schedule schedule = this.schedule;
        Shader2 density = state.density;
        long value = positionProvider.calculate(this.startTime, this.endTime, schedule, density);
        this.resultHolder.value = value;
        return Unit.instance;
    }
}
