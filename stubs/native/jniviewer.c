/*
 * Stand-in for the native table engine, the library "jniviewer" that the client's light pivot
 * tables load (com.qualara.bagpipe.factory.PivotTable, DisplayHeadings, CellText). It is no
 * rebuild of the engine: it holds in memory the tables that the client builds with
 * PivotTable.CreateTable / AppendCategory / SetCaption / AddCell (title, caption, the dimensions
 * of each segment - layers, rows, columns - with their category labels, and the cells with their
 * text) and answers the calls that the light table (LightPivotTable, TableLayer, the headers,
 * DataCells, TableMeasurer, SimpleRenderer) makes to measure and draw such a table. It also takes the
 * output messages the client hands to the engine (BPFactory.ProcessMessage, below). The headings
 * are a plain grid: the row heading has one column per row dimension and one row per leaf row,
 * the column heading one row per column dimension and one column per leaf column; a category
 * label stands in the first row (column) of its block and the Java side spans it over the rest.
 * There are no dimension labels, footnotes, hidden parts or stored sizes: the look and the sizes
 * come from the Java side (its TableProperties, AreaData defaults and TableMeasurer). The other
 * natives of those classes are not here (calling one throws UnsatisfiedLinkError). The library
 * also changes the process's working directory for the client's file open actions
 * (ChangeOSDirectory.changeWorkingDirectory, a chdir).
 *
 * Handles are pointers: a table, a layer heading (the layer iterator), a row or column heading,
 * and a text (title, caption, category label or cell), which CellText.fillInCellData reads.
 * Built by stubs/native/build.sh into target/native/libjniviewer.so.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define SEG_LAYERS 0
#define SEG_ROWS 1
#define SEG_COLUMNS 2

typedef struct {
    char *text; /* modified UTF-8, as JNI gives and takes it */
} Text;

typedef struct {
    int count;
    Text **categories;
} Dim;

typedef struct {
    int *ids; /* category of each dimension, in segment order (layers, rows, columns) */
    Text *text;
} Cell;

typedef struct {
    jlong id;
    Text *title, *caption;
    jint minMax[2][2]; /* minimum and maximum width of the row labels [1] and of the columns [0] */
    int ndims[3];
    Dim *dims[3];
    int ncells, capcells;
    Cell *cells;
    Text **grid; /* cell of each position, built when asked for and dropped on change */
} Table;

typedef struct {
    Table *table;
    int layer; /* current layer, -1 before the first */
} Layer;

typedef struct {
    Layer *layer;
    int segment; /* SEG_ROWS or SEG_COLUMNS */
} Heading;

static Text *new_text(JNIEnv *env, jstring s) {
    Text *t = calloc(1, sizeof(Text));
    const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    t->text = strdup(c ? c : "");
    if (c)
        (*env)->ReleaseStringUTFChars(env, s, c);
    return t;
}

static void free_text(Text *t) {
    if (t) {
        free(t->text);
        free(t);
    }
}

static int total_dims(Table *t) {
    return t->ndims[0] + t->ndims[1] + t->ndims[2];
}

/* number of leaf combinations of a segment (1 for a segment without dimensions) */
static int leaves(Table *t, int seg) {
    int n = 1;
    for (int d = 0; d < t->ndims[seg]; d++)
        n *= t->dims[seg][d].count;
    return n;
}

/* leaves of the dimensions of the segment nested inside dimension d: the block of one category */
static int block(Table *t, int seg, int d) {
    int n = 1;
    for (int i = d + 1; i < t->ndims[seg]; i++)
        n *= t->dims[seg][i].count;
    return n;
}

static int category_at(Table *t, int seg, int d, int leaf) {
    int count = t->dims[seg][d].count;
    return count > 0 ? (leaf / block(t, seg, d)) % count : 0;
}

/* the cell at the layer, row and column leaves */
static Text *cell_at(Table *t, int layer, int row, int column) {
    int nl = leaves(t, SEG_LAYERS), nr = leaves(t, SEG_ROWS), nc = leaves(t, SEG_COLUMNS);
    if (layer < 0 || layer >= nl || row < 0 || row >= nr || column < 0 || column >= nc)
        return NULL;
    if (!t->grid) {
        t->grid = calloc((size_t) nl * nr * nc + 1, sizeof(Text *));
        for (int i = 0; i < t->ncells; i++) {
            int pos[3] = {0, 0, 0}, k = 0, ok = 1;
            for (int seg = 0; seg < 3; seg++)
                for (int d = 0; d < t->ndims[seg]; d++, k++) {
                    int id = t->cells[i].ids[k];
                    if (id < 0 || id >= t->dims[seg][d].count)
                        ok = 0;
                    else
                        pos[seg] += id * block(t, seg, d);
                }
            if (ok)
                t->grid[((size_t) pos[0] * nr + pos[1]) * nc + pos[2]] = t->cells[i].text;
        }
    }
    return t->grid[((size_t) layer * nr + row) * nc + column];
}

static void drop_grid(Table *t) {
    free(t->grid);
    t->grid = NULL;
}

static jlong handle(void *p) {
    return (jlong) (intptr_t) p;
}

/* handle 0 (no table) reads as an empty table and takes no changes */
static Table no_table;

static Table *table_of(jlong h) {
    return h ? (Table *) (intptr_t) h : &no_table;
}

static jlongArray long_array(JNIEnv *env, jlong *values, int n) {
    jlongArray a = (*env)->NewLongArray(env, n);
    if (a && n > 0)
        (*env)->SetLongArrayRegion(env, a, 0, n, values);
    return a;
}

/* the heading cells of one row (row heading) or one row of the column heading */
static jlongArray heading_row(JNIEnv *env, Heading *h, int index) {
    Table *t = h->layer->table;
    if (h->segment == SEG_ROWS) {
        int n = t->ndims[SEG_ROWS];
        jlong *cells = calloc(n + 1, sizeof(jlong));
        if (index >= 0 && index < leaves(t, SEG_ROWS))
            for (int d = 0; d < n; d++)
                if (index % block(t, SEG_ROWS, d) == 0 && t->dims[SEG_ROWS][d].count > 0)
                    cells[d] = handle(t->dims[SEG_ROWS][d].categories[category_at(t, SEG_ROWS, d, index)]);
        jlongArray a = long_array(env, cells, n);
        free(cells);
        return a;
    }
    int n = leaves(t, SEG_COLUMNS);
    jlong *cells = calloc(n + 1, sizeof(jlong));
    if (index >= 0 && index < t->ndims[SEG_COLUMNS] && t->dims[SEG_COLUMNS][index].count > 0)
        for (int c = 0; c < n; c++)
            if (c % block(t, SEG_COLUMNS, index) == 0)
                cells[c] = handle(t->dims[SEG_COLUMNS][index].categories[category_at(t, SEG_COLUMNS, index, c)]);
    jlongArray a = long_array(env, cells, n);
    free(cells);
    return a;
}

/* ---- com.qualara.bagpipe.factory.PivotTable: building ---- */

/* a table titled name, with the numbers of its layer (the first count), column and row dimensions */
JNIEXPORT jlong JNICALL Java_com_qualara_bagpipe_factory_PivotTable_CreateTable(JNIEnv *env, jclass c,
        jstring name, jint layerDims, jint columnDims, jint rowDims) {
    Table *t = calloc(1, sizeof(Table));
    if (name && (*env)->GetStringUTFLength(env, name) > 0)
        t->title = new_text(env, name);
    t->ndims[SEG_LAYERS] = layerDims > 0 ? layerDims : 0;
    t->ndims[SEG_ROWS] = rowDims > 0 ? rowDims : 0;
    t->ndims[SEG_COLUMNS] = columnDims > 0 ? columnDims : 0;
    for (int s = 0; s < 3; s++)
        t->dims[s] = calloc(t->ndims[s] + 1, sizeof(Dim));
    return handle(t);
}

/* the label of category categoryIndex of dimension dimensionIndex of the segment */
JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_AppendCategory(JNIEnv *env, jclass c,
        jlong table, jint segment, jint dimensionIndex, jint categoryIndex, jstring label, jdouble numValue,
        jlong stringValue) {
    Table *t = table_of(table);
    if (t == &no_table || segment < 0 || segment > 2 || dimensionIndex < 0 || dimensionIndex >= t->ndims[segment]
            || categoryIndex < 0)
        return;
    Dim *d = &t->dims[segment][dimensionIndex];
    if (categoryIndex >= d->count) {
        d->categories = realloc(d->categories, (categoryIndex + 1) * sizeof(Text *));
        memset(d->categories + d->count, 0, (categoryIndex + 1 - d->count) * sizeof(Text *));
        for (int i = d->count; i < categoryIndex; i++)
            d->categories[i] = new_text(env, NULL);
        d->count = categoryIndex + 1;
    } else {
        free_text(d->categories[categoryIndex]);
    }
    d->categories[categoryIndex] = new_text(env, label);
    drop_grid(t);
}

JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_SetCaption(JNIEnv *env, jclass c,
        jlong table, jstring caption) {
    Table *t = table_of(table);
    if (t == &no_table)
        return;
    free_text(t->caption);
    t->caption = caption && (*env)->GetStringUTFLength(env, caption) > 0 ? new_text(env, caption) : NULL;
}

/* a cell at the categories (in segment order: layers, rows, columns); returns its text handle */
JNIEXPORT jlong JNICALL Java_com_qualara_bagpipe_factory_PivotTable_AddCell(JNIEnv *env, jclass c,
        jlong table, jintArray categoryIds, jstring text, jdouble value, jlong variableHandles) {
    Table *t = table_of(table);
    int n = total_dims(t);
    if (t == &no_table || !categoryIds || (*env)->GetArrayLength(env, categoryIds) < n)
        return 0;
    if (t->ncells == t->capcells) {
        t->capcells = t->capcells ? t->capcells * 2 : 64;
        t->cells = realloc(t->cells, t->capcells * sizeof(Cell));
    }
    Cell *cell = &t->cells[t->ncells++];
    cell->ids = calloc(n + 1, sizeof(int));
    (*env)->GetIntArrayRegion(env, categoryIds, 0, n, (jint *) cell->ids);
    cell->text = new_text(env, text);
    drop_grid(t);
    return handle(cell->text);
}

/* the client's shutdown lets the engine close its string table files: the stand-in keeps none */
JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_ReleaseStringTableFileHandles(JNIEnv *env, jclass c) {
}

/* frees the table with its texts (the viewer's items destroy their light tables' tables) */
JNIEXPORT jlong JNICALL Java_com_qualara_bagpipe_factory_PivotTable_Destroy(JNIEnv *env, jclass c, jlong table) {
    Table *t = table_of(table);
    if (t == &no_table)
        return 0;
    free_text(t->title);
    free_text(t->caption);
    for (int s = 0; s < 3; s++) {
        for (int d = 0; d < t->ndims[s]; d++) {
            for (int i = 0; i < t->dims[s][d].count; i++)
                free_text(t->dims[s][d].categories[i]);
            free(t->dims[s][d].categories);
        }
        free(t->dims[s]);
    }
    for (int i = 0; i < t->ncells; i++) {
        free(t->cells[i].ids);
        free_text(t->cells[i].text);
    }
    free(t->cells);
    drop_grid(t);
    free(t);
    return 0;
}

/* ---- PivotTable: what the light table reads ---- */

JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_SetTableId(JNIEnv *env, jclass c,
        jlong table, jlong id) {
    Table *t = table_of(table);
    if (t != &no_table)
        t->id = id;
}

JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_PivotTable_ShowTitle(JNIEnv *env, jclass c,
        jlong table) {
    return table_of(table)->title != NULL;
}

JNIEXPORT jlong JNICALL Java_com_qualara_bagpipe_factory_PivotTable_GetTableTitle(JNIEnv *env, jclass c,
        jlong table) {
    return handle(table_of(table)->title);
}

JNIEXPORT jlong JNICALL Java_com_qualara_bagpipe_factory_PivotTable_GetCaption(JNIEnv *env, jclass c,
        jlong table) {
    return handle(table_of(table)->caption);
}

/* no rotated labels */
JNIEXPORT jbooleanArray JNICALL Java_com_qualara_bagpipe_factory_PivotTable_GetRotateSettings(JNIEnv *env,
        jclass c, jlong table) {
    return (*env)->NewBooleanArray(env, 2);
}

JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_PivotTable_HasSignifanceMarkers(JNIEnv *env,
        jclass c, jlong table) {
    return JNI_FALSE;
}

/* no stored sizes: the light table measures its columns and rows itself */
JNIEXPORT jintArray JNICALL Java_com_qualara_bagpipe_factory_PivotTable_GetColumnWidths(JNIEnv *env, jclass c,
        jlong table) {
    return (*env)->NewIntArray(env, 0);
}

JNIEXPORT jintArray JNICALL Java_com_qualara_bagpipe_factory_PivotTable_GetRowHeights(JNIEnv *env, jclass c,
        jlong table) {
    return (*env)->NewIntArray(env, 0);
}

/* the widths the light table's look set (none before it set them) */
JNIEXPORT jintArray JNICALL Java_com_qualara_bagpipe_factory_PivotTable_GetMinMaxWidth(JNIEnv *env, jclass c,
        jlong table, jboolean isRow) {
    Table *t = table_of(table);
    int set = t->minMax[isRow ? 1 : 0][0] || t->minMax[isRow ? 1 : 0][1];
    jintArray a = (*env)->NewIntArray(env, set ? 2 : 0);
    if (set)
        (*env)->SetIntArrayRegion(env, a, 0, 2, t->minMax[isRow ? 1 : 0]);
    return a;
}

JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_SetMinMaxWidth(JNIEnv *env, jclass c,
        jlong table, jint minWidth, jint maxWidth, jboolean isRow) {
    Table *t = table_of(table);
    if (t == &no_table)
        return;
    t->minMax[isRow ? 1 : 0][0] = minWidth;
    t->minMax[isRow ? 1 : 0][1] = maxWidth;
}

/*
 * The rest of the look that the light table writes through (its areas, borders, print settings
 * and table properties) is not kept: the light table holds it itself, and the stand-in makes no
 * saved tables that it would be read back from.
 */
JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_SetAreaData(JNIEnv *env, jclass c,
        jlong table, jint areaType, jobject area) {
}

JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_SetTableBorderInfo(JNIEnv *env, jclass c,
        jlong table, jbyteArray borders) {
}

JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_SetTablePrintSettings(JNIEnv *env, jclass c,
        jlong table, jbyteArray settings) {
}

JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_SetTableProperties(JNIEnv *env, jclass c,
        jlong table, jbyteArray properties) {
}

/* the layer to show first: the first one (the stand-in keeps no other) */
JNIEXPORT jint JNICALL Java_com_qualara_bagpipe_factory_PivotTable_GetLayerLoc(JNIEnv *env, jclass c,
        jlong table) {
    return 0;
}

/* the tables built here carry no summary (the viewer asks with handle 0 too) */
JNIEXPORT jstring JNICALL Java_com_qualara_bagpipe_factory_PivotTable_GetTableSummary(JNIEnv *env, jclass c,
        jlong table) {
    return (*env)->NewStringUTF(env, "");
}

/* columns fit their labels and their values */
JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_PivotTable_FitLabelsOnly(JNIEnv *env, jclass c,
        jlong table) {
    return JNI_FALSE;
}

/* the settings of an English table: en_US, epoch 1942, grouping, '.' missing, '.' and ',' */
JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_PivotTable_FillInFormatSettings(JNIEnv *env, jclass c,
        jobject settings, jlong table) {
    jclass cls = (*env)->GetObjectClass(env, settings);
    jmethodID set = (*env)->GetMethodID(env, cls, "setFormatSettings", "(Ljava/lang/String;IZCCCD)V");
    if (set)
        (*env)->CallVoidMethod(env, settings, set, (*env)->NewStringUTF(env, "en_US"), (jint) 1942, JNI_TRUE,
                (jchar) '.', (jchar) '.', (jchar) ',', (jdouble) 0.0001);
}

/* ---- com.qualara.bagpipe.factory.CellText ---- */

/* the text of a title, caption, label or cell, as plain (not numeric) text */
JNIEXPORT void JNICALL Java_com_qualara_bagpipe_factory_CellText_fillInCellData(JNIEnv *env, jclass c,
        jobject data, jlong table, jlong text) {
    Text *t = (Text *) (intptr_t) text;
    if (!data || !t)
        return;
    jclass cls = (*env)->GetObjectClass(env, data);
    jmethodID set = (*env)->GetMethodID(env, cls, "setCellData", "(Ljava/lang/String;Ljava/lang/String;DZI)V");
    if (set)
        (*env)->CallVoidMethod(env, data, set, (*env)->NewStringUTF(env, t->text), NULL, (jdouble) 0, JNI_FALSE,
                (jint) 0);
}

/* ---- com.qualara.bagpipe.factory.DisplayHeadings: layers ---- */

JNIEXPORT jlong JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_LayerHeadingConstruct(JNIEnv *env,
        jclass c, jlong table, jboolean controlFootnix) {
    Layer *l = calloc(1, sizeof(Layer));
    l->table = table_of(table);
    l->layer = -1;
    return handle(l);
}

JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_LayerHeadingDestroy(JNIEnv *env,
        jclass c, jlong layer) {
    free((Layer *) (intptr_t) layer);
    return JNI_TRUE;
}

/* steps to the next layer; a table without layer dimensions has none to step to */
JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_LayerHeadingNextLayer(JNIEnv *env,
        jclass c, jlong layer) {
    Layer *l = (Layer *) (intptr_t) layer;
    if (l->table->ndims[SEG_LAYERS] == 0 || l->layer + 1 >= leaves(l->table, SEG_LAYERS))
        return JNI_FALSE;
    l->layer++;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_LayerHeadingSwitchLayer(JNIEnv *env,
        jclass c, jlong layer, jint index) {
    Layer *l = (Layer *) (intptr_t) layer;
    if (index < 0 || index >= leaves(l->table, SEG_LAYERS))
        return JNI_FALSE;
    l->layer = index;
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_LayerHeadingGetNumDimensions(JNIEnv *env,
        jclass c, jlong layer) {
    return layer ? ((Layer *) (intptr_t) layer)->table->ndims[SEG_LAYERS] : 0;
}

/* the labels of the current layer's categories, one per layer dimension */
JNIEXPORT jlongArray JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_LayerHeadingGetLayerTitles(
        JNIEnv *env, jclass c, jlong layer) {
    Layer *l = (Layer *) (intptr_t) layer;
    Table *t = l->table;
    int n = t->ndims[SEG_LAYERS];
    jlong *titles = calloc(n + 1, sizeof(jlong));
    for (int d = 0; d < n && l->layer >= 0; d++)
        if (t->dims[SEG_LAYERS][d].count > 0)
            titles[d] = handle(t->dims[SEG_LAYERS][d].categories[category_at(t, SEG_LAYERS, d, l->layer)]);
    jlongArray a = long_array(env, titles, n);
    free(titles);
    return a;
}

/* each layer dimension is one line of the layer label, ended by its category (3: the line's end) */
JNIEXPORT jintArray JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_LayerHeadingGetRoles(JNIEnv *env,
        jclass c, jint dimension, jlong layer, jboolean pager) {
    Table *t = ((Layer *) (intptr_t) layer)->table;
    int n = dimension >= 0 && dimension < t->ndims[SEG_LAYERS] ? 1 : 0;
    jintArray a = (*env)->NewIntArray(env, n);
    jint role = 3; /* DisplayHeadings.ROLE_GROUP */
    if (n)
        (*env)->SetIntArrayRegion(env, a, 0, 1, &role);
    return a;
}

/* no footnotes */
JNIEXPORT jintArray JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_LayerHeadingGetFootnoteIds__JJJZ(
        JNIEnv *env, jclass c, jlong layer, jlong columnHeading, jlong rowHeading, jboolean withHidden) {
    return (*env)->NewIntArray(env, 0);
}

/* ---- DisplayHeadings: row and column headings ---- */

static jlong new_heading(jlong layer, int segment) {
    Heading *h = calloc(1, sizeof(Heading));
    h->layer = (Layer *) (intptr_t) layer;
    h->segment = segment;
    return handle(h);
}

static Table *heading_table(jlong heading) {
    return ((Heading *) (intptr_t) heading)->layer->table;
}

JNIEXPORT jlong JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_RowHeadingConstruct(JNIEnv *env,
        jclass c, jlong layer, jboolean splitIntoFootnotes, jboolean doAutoFootnotes) {
    return new_heading(layer, SEG_ROWS);
}

JNIEXPORT jlong JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_ColumnHeadingConstruct(JNIEnv *env,
        jclass c, jlong layer, jboolean splitHeadings) {
    return new_heading(layer, SEG_COLUMNS);
}

JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_RowHeadingDestroy(JNIEnv *env,
        jclass c, jlong heading) {
    free((Heading *) (intptr_t) heading);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_ColumnHeadingDestroy(JNIEnv *env,
        jclass c, jlong heading) {
    free((Heading *) (intptr_t) heading);
    return JNI_TRUE;
}

/* row heading: one column per row dimension, one row per leaf row */
JNIEXPORT jint JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_RowHeadingNColumns(JNIEnv *env,
        jclass c, jlong heading) {
    return heading_table(heading)->ndims[SEG_ROWS];
}

JNIEXPORT jint JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_RowHeadingNRows(JNIEnv *env, jclass c,
        jlong heading) {
    return leaves(heading_table(heading), SEG_ROWS);
}

/* column heading: one row per column dimension, one column per leaf column */
JNIEXPORT jint JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_ColumnHeadingNRows(JNIEnv *env,
        jclass c, jlong heading) {
    return heading_table(heading)->ndims[SEG_COLUMNS];
}

JNIEXPORT jint JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_ColumnHeadingNColumns(JNIEnv *env,
        jclass c, jlong heading) {
    return leaves(heading_table(heading), SEG_COLUMNS);
}

JNIEXPORT jint JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_RowHeadingGetNumDimensions(JNIEnv *env,
        jclass c, jlong heading) {
    return heading_table(heading)->ndims[SEG_ROWS];
}

JNIEXPORT jint JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_ColumnHeadingGetNumDimensions(
        JNIEnv *env, jclass c, jlong heading) {
    return heading_table(heading)->ndims[SEG_COLUMNS];
}

/* every level of a heading row (column) holds a category */
static jintArray category_roles(JNIEnv *env, int n) {
    jintArray a = (*env)->NewIntArray(env, n);
    jint role = 2; /* DisplayHeadings.ROLE_CATEGORY */
    for (int i = 0; i < n; i++)
        (*env)->SetIntArrayRegion(env, a, i, 1, &role);
    return a;
}

JNIEXPORT jintArray JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_RowHeadingGetRoles(JNIEnv *env,
        jclass c, jint row, jlong heading) {
    return category_roles(env, heading_table(heading)->ndims[SEG_ROWS]);
}

JNIEXPORT jintArray JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_ColumnHeadingGetRoles(JNIEnv *env,
        jclass c, jint column, jlong heading) {
    return category_roles(env, heading_table(heading)->ndims[SEG_COLUMNS]);
}

/* the labels of a leaf row: each dimension's category where its block begins, else 0 */
JNIEXPORT jlongArray JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_GetRowHead(JNIEnv *env, jclass c,
        jlong rowHeading, jlong columnHeading, jint row) {
    return heading_row(env, (Heading *) (intptr_t) rowHeading, row);
}

/* the labels of the column dimension of that row of the column heading, over the leaf columns */
JNIEXPORT jlongArray JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_GetColumnHead(JNIEnv *env,
        jclass c, jlong columnHeading, jint row) {
    return heading_row(env, (Heading *) (intptr_t) columnHeading, row);
}

/* the corner holds no dimension labels */
JNIEXPORT jlongArray JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_GetCornerText(JNIEnv *env,
        jclass c, jlong rowHeading, jlong columnHeading) {
    return (*env)->NewLongArray(env, 0);
}

/* the cells of a leaf row of the current layer, one per leaf column (0 where there is none) */
JNIEXPORT jlongArray JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_GetRow(JNIEnv *env, jclass c,
        jlong layer, jlong rowHeading, jlong columnHeading, jint row) {
    Layer *l = (Layer *) (intptr_t) layer;
    Table *t = l->table;
    int n = leaves(t, SEG_COLUMNS);
    jlong *cells = calloc(n + 1, sizeof(jlong));
    for (int col = 0; col < n; col++)
        cells[col] = handle(cell_at(t, l->layer < 0 ? 0 : l->layer, row, col));
    jlongArray a = long_array(env, cells, n);
    free(cells);
    return a;
}

/* an empty position of the grid is a cell without text, in its area's look */
JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_DisplayHeadings_GetEmptyCellProperties(JNIEnv *env,
        jclass c, jlong layer, jlong rowHeading, jlong columnHeading, jint row, jint column, jobject data) {
    Table *t = ((Layer *) (intptr_t) layer)->table;
    return row >= 0 && row < leaves(t, SEG_ROWS) && column >= 0 && column < leaves(t, SEG_COLUMNS);
}

JNIEXPORT void JNICALL Java_com_qualara_java_1client_ui_doc_1types_actions_ChangeOSDirectory_changeWorkingDirectory(
        JNIEnv *env, jclass c, jstring dir) {
    const char *path = (*env)->GetStringUTFChars(env, dir, NULL);
    if (chdir(path) != 0) {
        /* the folder stays as it was, as a failed chdir leaves it */
    }
    (*env)->ReleaseStringUTFChars(env, dir, path);
}

/* ---- com.qualara.bagpipe.factory.BPFactory ---- */

/* The client hands the data of each SpsswMsgCombined message to the engine (OutputManager.processMessage);
 * the engine builds the tables such data holds and returns them through BPFactory.tableComplete. The
 * backend stand-in sends no table data, so the message is taken and no table is built. */
JNIEXPORT jboolean JNICALL Java_com_qualara_bagpipe_factory_BPFactory_ProcessMessage(JNIEnv *env, jobject factory,
        jbyteArray message) {
    return JNI_TRUE;
}
