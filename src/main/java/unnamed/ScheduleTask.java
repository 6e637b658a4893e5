package unnamed;

// SKELETON
public class ScheduleTask {
}
