/*
 * Pairs a work spec identifier string with its WorkProgressData in two final fields.
 */
package unnamed;

public final class WorkSpecProgress {
    public final String workSpecId;
    public final WorkProgressData progress;

    public WorkSpecProgress(String workSpecId, WorkProgressData progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
