/*
 * Serves three roles chosen by the mode given at construction: get() wires a report service
 * component, loadHermeticOverrides() loads per-package flag overrides, and buildPalette assembles
 * colour lists. buildPalette takes its own mode argument. Its modes 1 to 3 chain five ColorPalette
 * groups in different orders, modes 4 to 6 read colour resources, and every call ends with the
 * same fixed ARGB tail. For mode 1, loadHermeticOverrides delegates. For other modes it parses a
 * text file once per process and caches the result in a static field guarded by a class lock.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import mic.app.gastosdiarios.R;

public final class PaletteProvider implements InstanceProvider, HermeticOverrides, ValueProvider2 {

    /**
     * Chooses the branch taken by get() and loadHermeticOverrides(). buildPalette never reads it,
     * because its parameter of the same name shadows this field.
     */
    public final int mode;

    /**
     * Used as given by buildPalette and get(). loadHermeticOverrides may swap it for a
     * device-protected storage context, but only in a local copy, so this field never changes.
     */
    public final Context context;

    public PaletteProvider(Context context, int mode) {

        this.mode = mode;
        this.context = context;

    }

    /**
     * Returns colour ints in two parts: a head that depends on mode, then a tail of 24 fixed ARGB
     * entries appended for every mode. The branches are separate ifs on distinct values, so at
     * most one runs, and any other mode yields only the tail. For example, mode 4 gives 18
     * resource colours plus 24, so 42 entries, and mode 5 or 6 gives 15 plus 24, so 39.
     */
    public ArrayList buildPalette(int mode)
    {
        int iterator;
        ArrayList colorList = new ArrayList<>();
        // Modes 1 to 3 use the same five ColorPalette groups and differ only in the order the
        // groups are concatenated. Here the order is fifth, second, fourth, first, third.
        if (mode ==1)
        {

            iterator=0;
            while (iterator < ColorPalette.fifthGroup.length)
            {
                // The loop ends only when the index returned by addAndAdvance reaches the group
                // length, so the returned index alone drives each loop forward. Every group passes
                // 1 as the last argument.
                iterator =ColorListFiller.addAndAdvance(ColorPalette.fifthGroup[iterator],colorList, iterator,1);
            }

            iterator=0;
            while (iterator < ColorPalette.secondGroup.length)
            {
                iterator =ColorListFiller.addAndAdvance(ColorPalette.secondGroup[iterator],colorList, iterator,1);
            }

            iterator=0;
            while (iterator < ColorPalette.fourthGroup.length)
            {
                iterator = ColorListFiller.addAndAdvance(ColorPalette.fourthGroup[iterator],colorList, iterator,1);
            }


            iterator=0;
            while (iterator < ColorPalette.firstGroup.length)
            {
                iterator = ColorListFiller.addAndAdvance(ColorPalette.firstGroup[iterator],colorList, iterator,1);
            }

            iterator=0;
            while (iterator < ColorPalette.thirdGroup.length)
            {
                iterator =ColorListFiller.addAndAdvance(ColorPalette.thirdGroup[iterator],colorList, iterator,1);
            }

        }


        // Order for mode 2: fourth, third, second, fifth, first.
        if (mode ==2)
        {
            iterator=0;
            while (iterator < ColorPalette.fourthGroup.length)
            {
                iterator = ColorListFiller.addAndAdvance(ColorPalette.fourthGroup[iterator],colorList, iterator,1);
            }

            iterator=0;
            while (iterator < ColorPalette.thirdGroup.length)
            {
                iterator = ColorListFiller.addAndAdvance(ColorPalette.thirdGroup[iterator],colorList, iterator,1);
            }

            iterator=0;
            while (iterator < ColorPalette.secondGroup.length)
            {
                iterator =ColorListFiller.addAndAdvance(ColorPalette.secondGroup[iterator],colorList, iterator,1);
            }


            iterator=0;
            while (iterator < ColorPalette.fifthGroup.length)
            {
                iterator =ColorListFiller.addAndAdvance(ColorPalette.fifthGroup[iterator],colorList, iterator,1);
            }

            iterator=0;
            while (iterator < ColorPalette.firstGroup.length)
            {
                iterator =ColorListFiller.addAndAdvance(ColorPalette.firstGroup[iterator],colorList, iterator,1);
            }



        }

        // Order for mode 3: third, first, fourth, second, fifth.
        if (mode ==3)

        {

            iterator=0;
            while (iterator < ColorPalette.thirdGroup.length)
            {
                iterator =ColorListFiller.addAndAdvance(ColorPalette.thirdGroup[iterator],colorList, iterator,1);
            }

            iterator=0;
            while (iterator < ColorPalette.firstGroup.length)
            {
                iterator =ColorListFiller.addAndAdvance(ColorPalette.firstGroup[iterator],colorList, iterator,1);
            }

            iterator=0;
            while (iterator < ColorPalette.fourthGroup.length)
            {
                iterator = ColorListFiller.addAndAdvance(ColorPalette.fourthGroup[iterator],colorList, iterator,1);
            }


            iterator=0;
            while (iterator < ColorPalette.secondGroup.length)
            {
                iterator =ColorListFiller.addAndAdvance(ColorPalette.secondGroup[iterator],colorList, iterator,1);
            }

            iterator=0;
            while (iterator < ColorPalette.fifthGroup.length)
            {
                iterator =ColorListFiller.addAndAdvance(ColorPalette.fifthGroup[iterator],colorList, iterator,1);
            }

        }


        // Modes 4 to 6 resolve fixed colour resources through the context, so the values come from
        // the app's resources styled for the current theme rather than from ColorPalette.
        if (mode ==4)
        {
            colorList.add(context.getColor(R.color.deco_01));
            colorList.add(context.getColor(R.color.deco_02));
            colorList.add(context.getColor(R.color.deco_03));
            colorList.add(context.getColor(R.color.deco_04));
            colorList.add(context.getColor(R.color.deco_05));
            colorList.add(context.getColor(R.color.deco_06));
            colorList.add(context.getColor(R.color.deco_07));
            colorList.add(context.getColor(R.color.deco_08));
            colorList.add(context.getColor(R.color.deco_09));
            colorList.add(context.getColor(R.color.deco_10));
            colorList.add(context.getColor(R.color.deco_11));
            colorList.add(context.getColor(R.color.deco_12));
            colorList.add(context.getColor(R.color.deco_13));
            colorList.add(context.getColor(R.color.deco_14));
            colorList.add(context.getColor(R.color.deco_15));
            colorList.add(context.getColor(R.color.deco_16));
            colorList.add(context.getColor(R.color.deco_17));
            colorList.add(context.getColor(R.color.deco_18));
        }


        if (mode ==5)
        {
            colorList.add(context.getColor(R.color.cute_01));
            colorList.add(context.getColor(R.color.cute_02));
            colorList.add(context.getColor(R.color.cute_03));
            colorList.add(context.getColor(R.color.cute_04));
            colorList.add(context.getColor(R.color.cute_05));
            colorList.add(context.getColor(R.color.cute_06));
            colorList.add(context.getColor(R.color.cute_07));
            colorList.add(context.getColor(R.color.cute_08));
            colorList.add(context.getColor(R.color.cute_09));
            colorList.add(context.getColor(R.color.cute_10));
            colorList.add(context.getColor(R.color.cute_11));
            colorList.add(context.getColor(R.color.cute_12));
            colorList.add(context.getColor(R.color.cute_13));
            colorList.add(context.getColor(R.color.cute_14));
            colorList.add(context.getColor(R.color.cute_15));

        }

        if (mode ==6)
        {
            colorList.add(context.getColor(R.color.greytone_01));
            colorList.add(context.getColor(R.color.greytone_02));
            colorList.add(context.getColor(R.color.greytone_03));
            colorList.add(context.getColor(R.color.greytone_04));
            colorList.add(context.getColor(R.color.greytone_05));
            colorList.add(context.getColor(R.color.greytone_06));
            colorList.add(context.getColor(R.color.greytone_07));
            colorList.add(context.getColor(R.color.greytone_08));
            colorList.add(context.getColor(R.color.greytone_09));
            colorList.add(context.getColor(R.color.greytone_10));
            colorList.add(context.getColor(R.color.greytone_11));
            colorList.add(context.getColor(R.color.greytone_12));
            colorList.add(context.getColor(R.color.greytone_13));
            colorList.add(context.getColor(R.color.greytone_14));
            colorList.add(context.getColor(R.color.greytone_15));

        }



        //red
        ArgbListFiller.addArgb(255,255,0,0, colorList);

        //dark red
        ArgbListFiller.addArgb(255,168,13,13, colorList);

        //region orange, beige, yellow
        ArgbListFiller.addArgb(255,173,55,16, colorList);
        // From here to the return, entries are appended for every mode after whatever the branch
        // added, and the first argument is 255 in each call. 00 is an octal literal whose value is
        // 0, so this call and the next pass zero.
        ArgbListFiller.addArgb(255,201,80,00,colorList);
        ArgbListFiller.addArgb(255,255,102,00,colorList);
        ArgbListFiller.addArgb(255,219,151,48,colorList);
        ArgbListFiller.addArgb(255,247,247,81,colorList);
        ArgbListFiller.addArgb(255,222,222,100, colorList);
        ArgbListFiller.addArgb(255,247,247,183,colorList);

        //light green
        ArgbListFiller.addArgb(255,238,252,237,colorList);


        //brown
        ArgbListFiller.addArgb(255,144,130,120,colorList);



        //purple

        ArgbListFiller.addArgb(255,122,64,118, colorList);
        ArgbListFiller.addArgb(255,95,58,116,colorList);



        //midnight blue
        ArgbListFiller.addArgb(255,28, 68, 97, colorList);

        //region blue
        ArgbListFiller.addArgb(255,19,96,138,colorList);
        ArgbListFiller.addArgb(255,0,125,182, colorList);
        ArgbListFiller.addArgb(255,0,147,221,colorList);
        ArgbListFiller.addArgb(255,118,175,201, colorList);
        ArgbListFiller.addArgb(255,159,200,218,colorList);
        //endblue

        //region green
        ArgbListFiller.addArgb(255,115,190,142,colorList);
        ArgbListFiller.addArgb(255,74,168,94,colorList);
        ArgbListFiller.addArgb(255,0,125,65, colorList);
        ArgbListFiller.addArgb(255,6,101,58,colorList);
        //endgreen


        ArgbListFiller.addArgb(255,255,153,255,colorList);


        // A new list is created on each call, so a caller may modify its copy without affecting
        // later results.
        return colorList;

    }


    /**
     * For mode 3, fills each still-null field of a new XlsReportWriter with a default, reads the
     * fields back with casts and passes them to the ServiceComponent constructor. Every other mode
     * returns DefaultServiceFactory.create(context).
     */
    @Override
    public Object get() {
        switch (mode) {
            case 3:
            {

                XlsReportWriter saveUseCase = new XlsReportWriter();
                saveUseCase.context = (context);
                // Each field is set only when it is still null after construction, so a value the
                // XlsReportWriter constructor already supplied is kept.
                if (saveUseCase.appState == null) {
                    saveUseCase.appState = ServiceComponent.defaultProvider;
                }
                if (saveUseCase.reportTitle == null) {
                    Context builderContext = (Context) saveUseCase.context;
                    saveUseCase.reportTitle = SingleInstance.cached(new ContextHolder(builderContext, false));
                }
                if (saveUseCase.sheetName == null) {
                    saveUseCase.sheetName = new MultiPurposeDelegate(saveUseCase, 27);
                }
                if (saveUseCase.rows == null) {
                    Context builderContext = (Context) saveUseCase.context;
                    ArrayList resolvers = new ArrayList<>();
                    ContextHolder holder = new ContextHolder();
                    new ConcurrentHashMap<>();
                    // The context is checked before getApplicationContext is called on it on the
                    // next line.
                    Checks.require(builderContext != null, "Context cannot be null");
                    // The holder stores the application context, not the one passed in, so it is
                    // tied to the process rather than to one component's lifetime.
                    holder.context = builderContext.getApplicationContext();
                    ContextResolver contextResolver = new ContextResolver(holder);
                    new ConcurrentHashMap<>();
                    // The list keeps the context resolver ahead of DefaultResolver before it is
                    // handed to Value.
                    Collections.addAll(resolvers, new Resolver[]{contextResolver, new DefaultResolver()});
                    saveUseCase.rows = (SingleInstance.cached(new Value(resolvers, 26)));
                }
                if (saveUseCase.columns == null) {
                    // Columns receive the writer itself, after its other fields have been filled.
                    saveUseCase.columns = (new ComponentDependencies(saveUseCase));
                }
                // The casts assume the types assigned above. A field pre-filled by the constructor
                // with another type would make them throw ClassCastException.
                Context componentContext = (Context) saveUseCase.context;
                ValueProvider2 appState = (ValueProvider2) saveUseCase.appState;
                ValueProvider2 reportTitle = (ValueProvider2) saveUseCase.reportTitle;
                MultiPurposeDelegate sheetName = (MultiPurposeDelegate) saveUseCase.sheetName;
                ValueProvider2 rows = (ValueProvider2) saveUseCase.rows;
                ComponentDependencies columns = (ComponentDependencies) saveUseCase.columns;
                return new ServiceComponent(componentContext, appState, reportTitle, sheetName, rows, columns);
            }
	    default:
	        return DefaultServiceFactory.create(context);
	    }
    }

    /**
     * Mode 1 delegates to HsdpDeepLinkServiceFactory. Other modes return the process-wide cached
     * overrides, computing them on the first call, and the result is AbsentOptional.INSTANCE or a
     * PresentOptional holding FlagOverrides.
     */
    @Override
    public Object loadHermeticOverrides() {

        switch (mode) {
            case 1:

                return HsdpDeepLinkServiceFactory._lambda$createInternal$1(context);

            default:
            {
                Context context = this.context;
                AbstractOptional overrides;
                // Locking on LoadListener.class makes the check and the fill of the static cache
                // atomic across all instances and threads, so concurrent first callers do not both
                // read the file.
                synchronized (LoadListener.class) {
                    overrides = LoadListener.cachedOverrides;
                    // An absent result is cached as well. A file created later in the process is
                    // therefore not picked up.
                    if (overrides == null) {
                        String buildType = Build.TYPE;
                        String buildTags = Build.TAGS;
                        // Overrides are only read on eng/userdebug builds signed with dev or test keys.
                        if (!buildType.equals("eng") && !buildType.equals("userdebug")
                                || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                            overrides = AbsentOptional.INSTANCE;
                        } else {
                            // Device-protected storage is readable before the user unlocks the
                            // device, so the file can be found early in boot. Only the local
                            // variable is replaced.
                            if (!context.isDeviceProtectedStorage()) {
                                context = context.createDeviceProtectedStorageContext();
                            }
                            // The earlier thread policy is captured before both relaxations. The
                            // finally block therefore restores the state from before either call,
                            // and the policy returned by allowThreadDiskWrites is not needed.
                            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                            try {
                                StrictMode.allowThreadDiskWrites();
                                AbstractOptional overridesFile;
                                File file = null;
                                try {
                                    // getDir with mode 0 (private) creates the directory if it is
                                    // absent, so only the file's existence decides the outcome
                                    // below.
                                    file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                                } catch (RuntimeException e) {
                                    // A failure to get the data directory is logged, and the file
                                    // stays null, so it is treated as no file.
                                    Log.e("HermeticFileOverrides", "no data dir", e);
                                }
                                if (file == null) {
                                    overridesFile = AbsentOptional.INSTANCE;
                                } else if (file.exists()) {
                                    overridesFile = new PresentOptional(file);
                                } else {
                                    overridesFile = AbsentOptional.INSTANCE;
                                }
                                if (!overridesFile.isPresent()) {
                                    overrides = AbsentOptional.INSTANCE;
                                } else {
                                    Object path = overridesFile.get();
                                    // Try-with-resources closes the reader on every exit. The file
                                    // is decoded with the platform default charset.
                                    try (BufferedReader reader = new BufferedReader(
                                            new InputStreamReader(new FileInputStream((File) path)))) {
                                        CompactMap packages = new CompactMap(0);
                                        HashMap decodedValues = new HashMap<>();
                                        while (true) {
                                            String line = reader.readLine();
                                            if (line == null) {
                                                break;
                                            }
                                            // Each line: <package> <encoded flag name> <encoded value>
                                            String[] parts = line.split(" ", 3);
                                            // The split limit of 3 keeps any further spaces inside
                                            // the value. For example, "pkg flag a b" gives pkg,
                                            // flag and "a b". An empty line splits to one part and
                                            // is logged and skipped here.
                                            if (parts.length != 3) {
                                                Log.e("HermeticFileOverrides", "Invalid: " + line);
                                                continue;
                                            }
                                            // The package name is used as written, while the flag
                                            // name and the value are percent-decoded with
                                            // Uri.decode.
                                            String packageName = new String(parts[0]);
                                            String flagName = Uri.decode(new String(parts[1]));
                                            // Decoded values are looked up by their raw text, so a
                                            // value repeated across lines is usually decoded only
                                            // once.
                                            String value = (String) decodedValues.get(parts[2]);
                                            if (value == null) {
                                                String rawValue = new String(parts[2]);
                                                value = Uri.decode(rawValue);
                                                // Cache short values, and long ones only if decoding left them unchanged.
                                                if (value.length() < 1024 || value == rawValue) {
                                                    decodedValues.put(rawValue, value);
                                                }
                                            }
                                            // Each package maps to an inner CompactMap of flag
                                            // name to value, created the first time that package
                                            // appears.
                                            if (!packages.containsKey(packageName)) {
                                                packages.put(packageName, new CompactMap(0));
                                            }
                                            ((CompactMap) packages.get(packageName)).put(flagName, value);
                                        }
                                        Log.w("HermeticFileOverrides",
                                                "Parsed " + path.toString() + " for Android package "
                                                + context.getPackageName());
                                        // The per-package maps are wrapped in FlagOverrides, and
                                        // this becomes the value cached below.
                                        overrides = new PresentOptional(new FlagOverrides(packages));
                                    } catch (IOException e) {
                                        // The RuntimeException escapes before the cache is
                                        // written. The finally block still restores the thread
                                        // policy, and a later call reads the file again.
                                        throw new RuntimeException(e);
                                    }
                                }
                            } finally {
                                StrictMode.setThreadPolicy(policy);
                            }
                        }
                        // Stored while the lock is still held, so later calls return this object
                        // without rechecking the build or the file.
                        LoadListener.cachedOverrides = overrides;
                    }
                }
                return overrides;
            }
        }
    }
}
