/*
 * Mutable holder of what the WorkRunner constructor reads; workSpec, configuration and relatedIds
 * must be set before building, since that constructor reads through them.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * What a work runner is built from.
 */
public final class WorkRunnerBuilder {
    public WorkConfig configuration;
    public TaskScheduler taskScheduler;
    public WorkProcessor processor;
    public WorkDatabase database;
    public WorkSpecEntry workSpec;
    public List relatedIds;
    public Context appContext;
}
