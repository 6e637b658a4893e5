/*
 * Builds a closed outline path for a rectangle out of four corners and four connecting edges, and
 * separately writes sample budgets and money movements into an SQLite table. The geometry side
 * works in two passes over the four positions. buildPath first fills edgePaths, cornerTransforms
 * and edgeTransforms, then reads them back to emit corners and edges, and isEdgeVisible reuses the
 * same arrays mid-pass. The seeding side needs the Context constructor to fill the names, helper
 * and categories, and needs the database field set before any fill method runs, because each fill
 * method sends every row through insertMovement. Scratch paths and buffers are shared fields, so
 * overlapping calls on one instance overwrite each other's intermediate values.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Random;

import mic.app.gastosdiarios.R;

/**
 * Holds two independent groups of fields. The no-argument constructor creates only the geometry
 * scratch objects, and the Context constructor fills only the seeding state, so an instance built
 * one way has the other group null and shouldClip false.
 */
public final class SampleDataSeeder {

    /**
     * Number of positions around the rectangle. From buildPath's selections, index 0 is top-right,
     * 1 bottom-right, 2 bottom-left and 3 top-left, which is clockwise in screen coordinates where
     * y grows downward.
     */
    private static final int SHAPE_COUNT = 4;

    /**
     * One corner path per position. Each buildPath call refills it through the corner treatment;
     * phase 2 and isEdgeVisible then read it back.
     */
    public EdgePath[] edgePaths;
    /**
     * Per position, translates to that rectangle corner after rotating by ((index + 1) % 4) * 90
     * degrees, so each corner path can be written in its own local frame.
     */
    public Matrix[] cornerTransforms;
    /**
     * Per position, translates to the mapped end point of that corner with the same rotation, so
     * an edge drawn along local +x starts where the corner finishes.
     */
    public Matrix[] edgeTransforms;
    /**
     * Two-element x,y buffer shared by most mapPoints calls; its contents are only valid until the
     * next mapping overwrites them.
     */
    public float[] pointsTmp;
    /**
     * Reused holder for the rectangle corner chosen in phase 1, so no PointF is allocated per
     * corner.
     */
    public PointF tempPoint;
    /**
     * Collects edges that overlap an adjacent corner when clipping is on; after the loop it is
     * closed and unioned into the output path only if non-empty.
     */
    public Path scratchEdgePath;
    /**
     * Rebuilt from bounds on every buildPath call as a clockwise rectangle and used as the
     * DIFFERENCE operand when clipping an edge.
     */
    public Path scratchBoundsPath;
    /**
     * Single edge path reused for each of the four edges; it is reset before each edge is built.
     */
    public EdgePath scratchEdgePathTmp;
    /**
     * Receives the start point of the next corner in rectangle coordinates, kept apart from
     * pointsTmp so both ends of an edge are available at once.
     */
    public float[] edgeEndInRect;
    /**
     * The current edge drawn into its own path so it can be tested against the corners without
     * touching the output path.
     */
    public Path edgeOutPath;
    /**
     * Receives the transformed corner outline inside isEdgeVisible; it is reset at the start of
     * each call.
     */
    public Path scratchIntersectRegion;

    /**
     * The seeding fields are typed as Object and cast at every use. The Context constructor stores
     * Strings in the name fields and today, a Context in context, and helper objects in
     * databaseHelper and utils.
     */
    public Object cashName;
    public Object accountName1;
    public Object accountName2;
    public Object today;
    public Object salesName;
    public Object context;
    public Object databaseHelper;
    public Object utils;
    // Not assigned here; must be set before insertMovement is called.
    public Object database;
    /**
     * Read by fixed index up to 7 in the fill methods, so the category resource array must yield
     * at least eight entries or get throws IndexOutOfBoundsException.
     */
    public ArrayList categories;
    /**
     * When false, every edge is appended straight onto the output path and isEdgeVisible is never
     * called.
     */
    public boolean shouldClip;
    // The progress shown while FillDatabaseTask seeds; set by whoever starts it.
    public ProgressDialog progressDialog;

    /**
     * Allocates every scratch object up front so repeated buildPath calls reuse them. The seeding
     * fields stay null on an instance built this way.
     */
    public SampleDataSeeder() {
        this.edgePaths = new EdgePath[SHAPE_COUNT];
        this.cornerTransforms = new Matrix[SHAPE_COUNT];
        this.edgeTransforms = new Matrix[SHAPE_COUNT];
        this.pointsTmp = new float[2];
        this.tempPoint = new PointF();
        this.scratchEdgePath = new Path();
        this.scratchBoundsPath = new Path();
        this.scratchEdgePathTmp = new EdgePath();
        this.edgeEndInRect = new float[2];
        this.edgeOutPath = new Path();
        this.scratchIntersectRegion = new Path();

        // Array creation leaves null slots, so each slot gets its own object here; sharing one
        // object across positions would make the four corners overwrite each other.
        for (int i = 0; i < SHAPE_COUNT; i++) {
            this.edgePaths[i] = new EdgePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
        // Clipping is on by default for geometry instances; an instance from the Context
        // constructor keeps the default false.
        this.shouldClip = true;
    }

    // Return the shared instance on the main thread; other threads get a new instance.
    public static SampleDataSeeder getInstance() {
        // The shared instance holds per-call scratch state, so handing it out only on the main
        // thread keeps other threads from writing into it. Each off-thread call pays for a fresh
        // set of allocations.
        return Looper.getMainLooper().getThread() == Thread.currentThread()
                ? InstanceHolder.instance
                : new SampleDataSeeder();
    }

    /**
     * Reads account and sales names from string resources and creates the helper objects. It then
     * inserts default categories for both account names, so constructing this has database side
     * effects. The database field is left unset and must be assigned before any fill method.
     */
    public SampleDataSeeder(Context ctx) {
        context = ctx;
        utils = new ExpenseUtils(ctx, 24);
        databaseHelper = new DatabaseHelper((Context) context);
        cashName = ((Context) context).getString(R.string.cash);
        accountName1 = ((Context) context).getString(R.string.account_name_01);
        accountName2 = ((Context) context).getString(R.string.account_name_02);
        // Captured once, so every row inserted through this instance carries the same time value,
        // however long seeding takes.
        today = ExpenseUtils.currentTime();
        salesName = ((Context) context).getString(R.string.sales);
        // Loaded from the same resource array that insertExpenseDefaults reads through
        // getArrayItem, so category names in budgets and movements come from one source.
        categories = ((ExpenseUtils) utils).getStringArray(R.array.categories_expense);
        ((DatabaseHelper) databaseHelper).insertDefaultCategories((String) accountName1);
        ((DatabaseHelper) databaseHelper).insertDefaultCategories((String) accountName2);
    }

    /**
     * Rewinds path and fills it with one closed outline for bounds: four corners joined by
     * straight edges. Corner sizes come from the appearance, or from cornerSizeOverrides when it
     * is non-null, and interpolation is passed to each corner treatment. When adapter is non-null,
     * its delegate must be a ShapeData; per-corner and per-edge shadow operations are then stored
     * in it, and the matching shadowFlags bits are cleared.
     */
    public void buildPath(
            ShapeAppearance shapeAppearance,
            float[] cornerSizeOverrides,
            float interpolation,
            RectF bounds,
            ServiceAdapter adapter,
            Path path) {
        // Local aliases of the shared scratch fields; writes through them change the fields, so
        // values left by a previous call are overwritten here.
        float[] pointsTmp = ((SampleDataSeeder) (Object) this).pointsTmp;
        EdgePath[] edgePaths = ((SampleDataSeeder) (Object) this).edgePaths;
        Matrix[] cornerTransforms = ((SampleDataSeeder) (Object) this).cornerTransforms;
        Matrix[] edgeTransforms = ((SampleDataSeeder) (Object) this).edgeTransforms;

        // Any content already in the caller's path is discarded; the result is built from scratch
        // each time.
        path.rewind();
        Path scratchEdgePath = ((SampleDataSeeder) (Object) this).scratchEdgePath;
        scratchEdgePath.rewind();
        Path scratchBoundsPath = ((SampleDataSeeder) (Object) this).scratchBoundsPath;
        scratchBoundsPath.rewind();
        // The bounds rectangle is added clockwise to a freshly rewound path, so it reflects only
        // this call's bounds.
        scratchBoundsPath.addRect(bounds, Path.Direction.CW);

        // --- Phase 1: compute corner paths and their transforms ---
        for (int index = 0; index < SHAPE_COUNT; index++) {
            PointF tempPoint = ((SampleDataSeeder) (Object) this).tempPoint;
            // A non-null override array must hold at least four values, one per index; each is
            // wrapped in AbsoluteCornerSize in place of the appearance's size for that position.
            // The nested conditional falls through to top-right for index 0.
            CornerSize cornerSize = cornerSizeOverrides == null
                    ? index != 1
                    ? index != 2
                    ? index != 3 ? shapeAppearance.topRightCornerSize : shapeAppearance.topLeftCornerSize
                    : shapeAppearance.bottomLeftCornerSize
                    : shapeAppearance.bottomRightCornerSize
                    : new AbsoluteCornerSize(cornerSizeOverrides[index]);

            // Picks the corner treatment with the same index mapping as the size. getCornerPath
            // writes into edgePaths[index], using the size resolved against bounds.
            EdgeTreatment edgeTreatment;
            if (index == 1) {
                edgeTreatment = shapeAppearance.bottomRightCorner;
            } else if (index == 2) {
                edgeTreatment = shapeAppearance.bottomLeftCorner;
            } else if (index != 3) {
                edgeTreatment = shapeAppearance.topRightCorner;
            } else {
                edgeTreatment = shapeAppearance.topLeftCorner;
            }

            edgeTreatment.getCornerPath(edgePaths[index], interpolation, cornerSize.getCornerSize(bounds));

            // Gives 90, 180, 270 and 0 degrees for indexes 0 to 3. For example, index 3 gives 4 %
            // 4 = 0, so the top-left corner stays unrotated, while index 0 turns its local frame a
            // quarter turn.
            float edgeIntersectionAngle = (index + 1) % SHAPE_COUNT * 90;
            cornerTransforms[index].reset();

            // Chooses the rectangle corner for this position; the final else covers index 0, the
            // top-right.
            if (index == 1) {
                tempPoint.set(bounds.right, bounds.bottom);
            } else if (index == 2) {
                tempPoint.set(bounds.left, bounds.bottom);
            } else if (index != 3) {
                tempPoint.set(bounds.right, bounds.top);
            } else {
                tempPoint.set(bounds.left, bounds.top);
            }

            // setTranslate followed by preRotate yields translate * rotate, so local points are
            // rotated about the origin first and then moved to the corner.
            cornerTransforms[index].setTranslate(tempPoint.x, tempPoint.y);
            cornerTransforms[index].preRotate(edgeIntersectionAngle);

            // Maps the corner's local end point into rectangle coordinates; the edge transform
            // below is anchored there.
            EdgePath edgePath = edgePaths[index];
            pointsTmp[0] = edgePath.endX;
            pointsTmp[1] = edgePath.endY;
            cornerTransforms[index].mapPoints(pointsTmp);

            // Uses the same angle as the corner, so the edge's local +x direction follows on from
            // where the corner path ends.
            edgeTransforms[index].reset();
            edgeTransforms[index].setTranslate(pointsTmp[0], pointsTmp[1]);
            edgeTransforms[index].preRotate(edgeIntersectionAngle);
        }

        // --- Phase 2: emit corners + edges ---
        for (int index = 0; index < SHAPE_COUNT; index++) {
            // Maps the corner's local start point (0, startY) into rectangle coordinates to get
            // where this corner begins.
            EdgePath edgePath = edgePaths[index];
            pointsTmp[0] = 0f;
            pointsTmp[1] = edgePath.startY;
            cornerTransforms[index].mapPoints(pointsTmp);
            // Only the first corner starts a contour; later corners draw a line from the previous
            // edge's end, so the whole outline stays one connected subpath.
            if (index == 0) {
                path.moveTo(pointsTmp[0], pointsTmp[1]);
            } else {
                path.lineTo(pointsTmp[0], pointsTmp[1]);
            }

            // Appends the corner outline, placed by its transform, right after the start point.
            edgePaths[index].applyToPath(cornerTransforms[index], path);
            // Shadow data is snapshotted as a new Matrix and a new list, so later buildPath calls
            // that reuse the same scratch objects do not alter what was stored. Bit index in
            // shadowFlags is cleared for this corner.
            if (adapter != null) {
                EdgePath cornerPathCopy = edgePaths[index];
                Matrix transform = cornerTransforms[index];

                ShapeData shapeData = (ShapeData) adapter.delegate;
                BitSet bitSet = shapeData.shadowFlags;
                bitSet.set(index, false);
                ShapePathHolder[] operations = shapeData.cornerOperations;
                // Called before the list is copied, so the stored snapshot reflects the corner
                // path after this call.
                cornerPathCopy.addConnectingShadow(cornerPathCopy.endShadowAngle);

                Matrix transformCopy = new Matrix(transform);
                ArrayList items = new ArrayList<>(cornerPathCopy.shadowOperations);
                operations[index] = new ShapeOperation(items, transformCopy);
            }

            // The edge spans from this corner's end to the next corner's start, and is built in
            // scratch objects reused across all four edges.
            Path edgePathOut = edgeOutPath;
            EdgePath edgePathTmp = scratchEdgePathTmp;
            int currentEdgeType = index + 1;
            // Wraps so index 3 pairs with index 0, closing the loop from top-left back to
            // top-right.
            int nextEdgeType = currentEdgeType % SHAPE_COUNT;

            // Recomputed because pointsTmp was overwritten by the start-point mapping at the top
            // of this iteration.
            EdgePath e12 = edgePaths[index];
            pointsTmp[0] = e12.endX;
            pointsTmp[1] = e12.endY;
            cornerTransforms[index].mapPoints(pointsTmp);

            float[] edgeEnd = edgeEndInRect;
            // Maps the next corner's start point into rectangle coordinates, the far end of this
            // edge.
            EdgePath e22 = edgePaths[nextEdgeType];
            edgeEnd[0] = 0f;
            edgeEnd[1] = e22.startY;
            cornerTransforms[nextEdgeType].mapPoints(edgeEnd);

            float dx = pointsTmp[0] - edgeEnd[0];
            float dy = pointsTmp[1] - edgeEnd[1];
            // Straight-line gap between the two corners, less a small epsilon. For example, dx =
            // 30 and dy = 40 give 50 - 0.001 = 49.999, while corners that already touch give
            // -0.001, which the clamp turns into 0 so no negative segment is drawn.
            float edgeLength = (float) Math.hypot(dx, dy) - 0.001f;
            float edgeLengthClamped = Math.max(edgeLength, 0f);

            EdgePath e32 = edgePaths[index];
            pointsTmp[0] = e32.endX;
            pointsTmp[1] = e32.endY;
            cornerTransforms[index].mapPoints(pointsTmp);

            float distFromCenter = index != 1 && index != 3
                    ? Math.abs(bounds.centerY() - pointsTmp[1])
                    : Math.abs(bounds.centerX() - pointsTmp[0]);

            // Rebuilds the edge in its local frame as a straight line from the origin along +x for
            // edgeLengthClamped; edgeTransforms[index] then places it at the corner end.
            edgePathTmp.reset(0f, 270f, 0f);
            edgePathTmp.lineTo(edgeLengthClamped, 0f);

            // The transformed edge goes into its own cleared path so the visibility test can work
            // on it without touching the output path.
            edgePathOut.reset();
            edgePathTmp.applyToPath(edgeTransforms[index], edgePathOut);

            if (((SampleDataSeeder) (Object) this).shouldClip) {
                // isEdgeVisible intersects edgePathOut in place, so when the first test fails, the
                // second test sees the path left by the first intersection.
                if (isEdgeVisible(edgePathOut, index)
                        || isEdgeVisible(edgePathOut, nextEdgeType)) {
                    // When the edge overlaps a neighbouring corner, it is drawn into
                    // scratchEdgePath as its own subpath, starting at its mapped start point, and
                    // reaches the outline only through the final union.
                    edgePathOut.op(edgePathOut, scratchBoundsPath, Path.Op.DIFFERENCE);
                    pointsTmp[0] = 0f;
                    pointsTmp[1] = edgePathTmp.startY;
                    edgeTransforms[index].mapPoints(pointsTmp);
                    Path scratchEdgePath2 = scratchEdgePath;
                    scratchEdgePath2.moveTo(pointsTmp[0], pointsTmp[1]);
                    edgePathTmp.applyToPath(edgeTransforms[index], scratchEdgePath2);
                } else {
                    // The edge touches neither neighbouring corner, so it is appended to the main
                    // contour, which continues from the corner just drawn.
                    edgePathTmp.applyToPath(edgeTransforms[index], path);
                }
            } else {
                // With clipping off, every edge joins the main contour directly.
                edgePathTmp.applyToPath(edgeTransforms[index], path);
            }

            // Edge shadows use bits 4 to 7 and corners bits 0 to 3, so index + 4 keeps edges from
            // clearing corner flags. The operation stores a copied matrix and list, as for
            // corners.
            if (adapter != null) {
                Matrix transform = edgeTransforms[index];
                ShapeData shapeData = (ShapeData) adapter.delegate;
                shapeData.shadowFlags.set(index + SHAPE_COUNT, false);
                ShapePathHolder[] operations = shapeData.edgeOperations;
                edgePathTmp.addConnectingShadow(edgePathTmp.endShadowAngle);

                Matrix transformCopy = new Matrix(transform);
                ArrayList items = new ArrayList<>(edgePathTmp.shadowOperations);
                operations[index] = new ShapeOperation(items, transformCopy);
            }
        }

        // Both paths are closed before the union. The union runs only when some edge was diverted
        // into scratchEdgePath during clipping.
        path.close();
        scratchEdgePath.close();
        if (!scratchEdgePath.isEmpty()) {
            path.op(scratchEdgePath, Path.Op.UNION);
        }
    }

    /**
     * Draws the corner at edgeIndex into scratchIntersectRegion and intersects edgePath with it in
     * place, so the caller's path is changed. The result is true exactly when the remaining
     * intersection has bounds with positive width and height.
     */
    public boolean isEdgeVisible(Path edgePath, int edgeIndex) {
        Path scratchIntersectRegion = ((SampleDataSeeder) (Object) this).scratchIntersectRegion;
        scratchIntersectRegion.reset();
        EdgePath[] edgePaths = ((SampleDataSeeder) (Object) this).edgePaths;
        Matrix[] cornerTransforms = ((SampleDataSeeder) (Object) this).cornerTransforms;
        EdgePath edgePath1 = edgePaths[edgeIndex];
        edgePath1.applyToPath(cornerTransforms[edgeIndex], scratchIntersectRegion);

        // A new RectF per call; only the bounds computed after the intersection decide the result.
        RectF edgePathBounds = new RectF();
        edgePath.computeBounds(edgePathBounds, true);
        scratchIntersectRegion.computeBounds(edgePathBounds, true);
        // Replaces edgePath's content with its overlap with the corner outline.
        edgePath.op(scratchIntersectRegion, Path.Op.INTERSECT);
        edgePath.computeBounds(edgePathBounds, true);
        return (!edgePathBounds.isEmpty()
                || edgePathBounds.width() > 1.0f && edgePathBounds.height() > 1.0f);
    }

    /**
     * Saves three budgets on the cash account for the expense categories at array positions 2, 3
     * and 7, with limits of 1400, 1200 and 850. Each call saves them again; no existing budget is
     * checked here.
     */
    public void insertExpenseDefaults() {
        String expenseName0 = ((ExpenseUtils) utils).getArrayItem(2, R.array.categories_expense);
        ((DatabaseHelper) databaseHelper)
                .saveBudget(
                        0,
                        (String) cashName,
                        expenseName0,
                        3,
                        0.0,
                        1400.0,
                        "",
                        "",
                        false);
        String expenseName1 = ((ExpenseUtils) utils).getArrayItem(3, R.array.categories_expense);
        ((DatabaseHelper) databaseHelper)
                .saveBudget(
                        0,
                        (String) cashName,
                        expenseName1,
                        4,
                        0.0,
                        1200.0,
                        "",
                        "",
                        false);
        String expenseName2 = ((ExpenseUtils) utils).getArrayItem(7, R.array.categories_expense);
        ((DatabaseHelper) databaseHelper)
                .saveBudget(
                        0,
                        (String) cashName,
                        expenseName2,
                        4,
                        0.0,
                        850.0,
                        "",
                        "",
                        false);
    }

    /**
     * Inserts 66 expense rows, all with sign "-", for the given month and year. month must be
     * exactly two characters, because insertMovement reads the day from characters 0-1 and the
     * month from characters 3-4 of the built DD/MM/YYYY string. Days that do not exist in that
     * month are dropped; for month "02", the rows for days 30, and 29 in a non-leap year, are
     * logged and skipped.
     */
    public void fillExpenses(String month, String year) {
        insertMovement((String) cashName, (String) categories.get(2), "50", "-", "01/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(0), "150", "-", "02/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "500", "-", "03/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "250", "-", "04/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(2), "50", "-", "05/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(3), "500", "-", "06/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(2), "50", "-", "07/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(0), "150", "-", "08/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(3), "550", "-", "09/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "500", "-", "10/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(5), "543", "-", "11/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(0), "150", "-", "12/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(2), "450", "-", "13/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "10", "-", "14/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(2), "150", "-", "15/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(0), "250", "-", "16/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "990", "-", "17/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(2), "650", "-", "18/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(3), "150", "-", "19/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(0), "350", "-", "20/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "250", "-", "21/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(3), "750", "-", "22/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "150", "-", "23/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(0), "550", "-", "24/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "350", "-", "25/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(5), "789", "-", "26/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(3), "450", "-", "27/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(0), "350", "-", "28/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(2), "250", "-", "29/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "567", "-", "30/" + month + "/" + year, (String) today);

        // A second pass over days 01 to 30 with different categories and amounts, so most days
        // receive two expense rows.
        insertMovement((String) cashName, (String) categories.get(0), "50", "-", "01/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(5), "950", "-", "02/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(6), "500", "-", "03/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(7), "250", "-", "04/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(5), "550", "-", "05/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(0), "500", "-", "06/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(6), "50", "-", "07/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(7), "150", "-", "08/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(4), "250", "-", "09/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "900", "-", "10/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(6), "150", "-", "11/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(0), "150", "-", "12/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(4), "420", "-", "13/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "950", "-", "14/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(0), "150", "-", "15/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(7), "250", "-", "16/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "1500", "-", "17/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(5), "990", "-", "18/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(0), "150", "-", "19/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(7), "350", "-", "20/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "2500", "-", "21/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(1), "10", "-", "22/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(6), "150", "-", "23/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(7), "550", "-", "24/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(4), "630", "-", "25/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(0), "150", "-", "26/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(6), "450", "-", "27/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(7), "350", "-", "28/" + month + "/" + year, (String) today);
        insertMovement((String) accountName1, (String) categories.get(5), "2500", "-", "29/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "15", "-", "30/" + month + "/" + year, (String) today);

        // Six rows on the second account for days 25 to 30, with fractional amounts passed through
        // as text.
        insertMovement((String) accountName2, (String) categories.get(2), "350.25", "-", "25/" + month + "/" + year, (String) today);
        insertMovement((String) accountName2, (String) categories.get(4), "1500.44", "-", "26/" + month + "/" + year, (String) today);
        insertMovement((String) accountName2, (String) categories.get(3), "450.17", "-", "27/" + month + "/" + year, (String) today);
        insertMovement((String) accountName2, (String) categories.get(2), "350.56", "-", "28/" + month + "/" + year, (String) today);
        insertMovement((String) accountName2, (String) categories.get(2), "677.99", "-", "29/" + month + "/" + year, (String) today);
        insertMovement((String) accountName2, (String) categories.get(4), "150.81", "-", "30/" + month + "/" + year, (String) today);
    }

    /**
     * Inserts 46 income rows, all on the cash account under the sales name with sign "+", with
     * several rows on some days. The same two-character month rule and invalid-day skipping as
     * fillExpenses apply.
     */
    public void fillIncomes(String month, String year) {
        insertMovement((String) cashName, (String) salesName, "3800", "+", "01/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1700", "+", "01/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1200", "+", "02/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "2500", "+", "03/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "3560", "+", "03/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "800", "+", "04/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1600", "+", "05/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "800", "+", "06/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "2280", "+", "06/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "600", "+", "07/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1200", "+", "08/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "400", "+", "09/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1100", "+", "10/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "500", "+", "11/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "800", "+", "12/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "700", "+", "13/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "2790", "+", "13/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1300", "+", "14/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "800", "+", "15/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1300", "+", "16/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "400", "+", "17/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "2650", "+", "17/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "500", "+", "18/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "5750", "+", "18/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "600", "+", "19/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "8900", "+", "19/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "700", "+", "20/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "500", "+", "20/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "400", "+", "20/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "800", "+", "21/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "2840", "+", "21/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1860", "+", "21/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1900", "+", "22/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "800", "+", "23/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1500", "+", "23/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "3400", "+", "23/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "900", "+", "24/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "4960", "+", "24/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "2780", "+", "24/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "600", "+", "25/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "6580", "+", "25/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "800", "+", "26/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "500", "+", "27/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1300", "+", "28/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "1200", "+", "29/" + month + "/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "800", "+", "30/" + month + "/" + year, (String) today);
    }

    /**
     * Inserts 12 cash expense rows in category 5, one on day 01 of each month of year. The month
     * part is written in two-digit form, so every date here is valid.
     */
    public void fillSalaries(String year) {
        insertMovement((String) cashName, (String) categories.get(5), "3000", "-", "01/01/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "1750", "-", "01/02/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "2800", "-", "01/03/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "1000", "-", "01/04/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "2300", "-", "01/05/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "7500", "-", "01/06/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "2800", "-", "01/07/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "3900", "-", "01/08/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "3000", "-", "01/09/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "2300", "-", "01/10/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "8700", "-", "01/11/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(5), "4500", "-", "01/12/" + year, (String) today);
    }

    /**
     * Inserts 12 income rows under the sales name on the first of each month, spread across cash
     * and both accounts.
     */
    public void fillSales(String year) {
        insertMovement((String) cashName, (String) salesName, "15000", "+", "01/01/" + year, (String) today);
        insertMovement((String) accountName2, (String) salesName, "17500", "+", "01/02/" + year, (String) today);
        insertMovement((String) accountName2, (String) salesName, "18000", "+", "01/03/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "16000", "+", "01/04/" + year, (String) today);
        insertMovement((String) accountName2, (String) salesName, "13000", "+", "01/05/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "17000", "+", "01/06/" + year, (String) today);
        insertMovement((String) accountName2, (String) salesName, "8000", "+", "01/07/" + year, (String) today);
        insertMovement((String) accountName2, (String) salesName, "9000", "+", "01/08/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "14000", "+", "01/09/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "13000", "+", "01/10/" + year, (String) today);
        insertMovement((String) accountName1, (String) salesName, "25000", "+", "01/11/" + year, (String) today);
        insertMovement((String) cashName, (String) salesName, "30000", "+", "01/12/" + year, (String) today);
    }

    /**
     * Inserts 36 cash expense rows, three per month in categories 0, 1 and 2, all dated the first
     * of the month.
     */
    public void fillBankDeposits(String year) {
        insertMovement((String) cashName, (String) categories.get(0), "1516", "-", "01/01/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "3819", "-", "01/01/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "3474", "-", "01/01/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "623", "-", "01/02/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "4450", "-", "01/02/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "2739", "-", "01/02/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "697", "-", "01/03/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "5646", "-", "01/03/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "5081", "-", "01/03/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "1529", "-", "01/04/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "6452", "-", "01/04/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "3600", "-", "01/04/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "554", "-", "01/05/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "7702", "-", "01/05/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "3821", "-", "01/05/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "1005", "-", "01/06/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "5875", "-", "01/06/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "2700", "-", "01/06/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "2738", "-", "01/07/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "5289", "-", "01/07/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "2780", "-", "01/07/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "2318", "-", "01/08/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "4989", "-", "01/08/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "1981", "-", "01/08/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "3183", "-", "01/09/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "5550", "-", "01/09/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "2504", "-", "01/09/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "1233", "-", "01/10/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "6912", "-", "01/10/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "4332", "-", "01/10/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "2760", "-", "01/11/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "1878", "-", "01/11/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "2002", "-", "01/11/" + year, (String) today);

        insertMovement((String) cashName, (String) categories.get(0), "3875", "-", "01/12/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(1), "2760", "-", "01/12/" + year, (String) today);
        insertMovement((String) cashName, (String) categories.get(2), "2360", "-", "01/12/" + year, (String) today);
    }

    /**
     * Validates the date, builds one row with the derived day, week, fortnight, month and year
     * columns plus a random detail text, and inserts it into table_movements. date must be in
     * DD/MM/YYYY form with at least five characters; the substring calls run before the try, so a
     * shorter string throws to the caller.
     */
    public void insertMovement(
            String account, String category, String amount, String sign, String date, String time) {
        int day, month, year;
        year = ExpenseUtils.parseYear(date);
        month = ExpenseUtils.parseIntSafe(date.substring(3, 5));
        day = ExpenseUtils.parseIntSafe(date.substring(0, 2));
        try {
            Calendar cal = Calendar.getInstance();
            cal.setLenient(false);
            // Calendar months are zero-based, so "03" becomes 2 for March. The non-lenient
            // calendar makes getTime throw for a day such as 31 in a 30-day month instead of
            // rolling it into the next month.
            cal.set(year, month - 1, day);
            // Non-lenient calendar rejects invalid dates here
            cal.getTime();
        } catch (Exception e) {
            // An invalid date is logged and the row is dropped without an exception, so a fill
            // method keeps going past impossible days.
            Log.i("FILL_DATABASE", "date: " + day + "/" + month + "/" + year);
            return;
        }

        // The time is formatted with seconds before being combined with the date into the index
        // key; the raw time is stored separately below.
        String dateIdx = ExpenseUtils.uniqueKey(date, ExpenseUtils.formatTimeWithSeconds(time));

        ContentValues record = new ContentValues();
        record.put("account", account);
        record.put("category", category);
        record.put("amount", amount);
        record.put("sign", sign);
        record.put("time", time);
        record.put("date", date);
        record.put("date_idx", dateIdx);
        // Day, month and year are parsed again from the same string, so these columns match the
        // values that passed validation.
        record.put("day", ExpenseUtils.parseIntSafe(date.substring(0, 2)));
        record.put("week", ExpenseUtils.weekOfYear(date));
        record.put("fortnight", ExpenseUtils.halfMonthIndex(date));
        record.put("month", ExpenseUtils.parseIntSafe(date.substring(3, 5)));
        record.put("year", ExpenseUtils.parseYear(date));
        // Seeded rows start as non-transfer, unconfirmed and unselected.
        record.put("transfer", false);
        record.put("confirmed", false);
        record.put("selected", false);

        // Pick a random string resource as the movement detail
        Field[] resourcesID = R.string.class.getFields();
        // Picks an index from 0 to length - 2 over every public field of the string resource
        // class. That class must expose at least two fields, or nextInt receives a non-positive
        // bound and throws.
        int id = new Random().nextInt(resourcesID.length - 1);
        String detail = "";
        try {
            // The fields are static ints, so the argument to getInt is not used for the lookup. If
            // access fails, the detail stays empty and the row is still inserted.
            int resource = resourcesID[id].getInt(R.string.class);
            detail = ((Context) context).getString(resource);
        } catch (IllegalAccessException e) {
            Log.i("FILL_DATABASE", "error: " + e.getMessage());
        }

        // Each row's detail is an arbitrary string resource, so repeated seeding gives different
        // texts for the same amounts.
        record.put("detail", detail);

        ((SQLiteDatabase) database).insert("table_movements", null, record);
    }
}
