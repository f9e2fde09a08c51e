/*
 * Stand-in for the statistics backend's native library "embedded_as_native" (the backend is a host
 * that these machines lack). It is the native side of the embedded analytic server adaptor
 * (com.ibm.spss.eas.adaptor.local): it feeds records from a file it is given and records the
 * execution callbacks in a log file.
 *
 * Handles are made through com.ibm.spss.eas.adaptor.local.standin.BackendStandIn:
 *   openRecords(file)  a record source: the file's first line names the field types (tab
 *                      separated: int, real, string, date, time, timestamp, list), each further
 *                      line is a record (tab-separated values; an empty value is empty/null;
 *                      dates and times are numbers; a list is its JSON text).
 *   openListener(log)  a listener: each callback is appended to the log as one line
 *                      ("init ID", "progress P", "message TEXT", "message CODE TEXT",
 *                      "error CATEGORY ID TEXT", "cancel", "success").
 *   close(handle)      releases either.
 * MultiPassDataIteratorProvider.fillCache writes the records to the cache file in the adaptor's
 * record layout (RecordHelper: per field a native-order 64-bit length, 0 for empty, then the
 * value: 8 bytes for numbers, the UTF-8 bytes for strings and lists), in blocks of at most
 * BLOCK_RECORDS records whose byte sizes getBlockSize returns. The 006 providers get the same
 * records in their layout (BufferHelper: numbers as a marker byte, 0 empty or 8, then 8 bytes;
 * strings and lists as a 64-bit length, 0 empty, then the UTF-8 bytes): DiskCachedMPIProvider in
 * blocks of a cache file, MemCachedMPIProvider as direct buffers handed to its addBuffer.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdint.h>

#define MAGIC_RECORDS 0x52454353u  /* "RECS" */
#define MAGIC_LISTENER 0x4c49534eu /* "LISN" */
#define BLOCK_RECORDS 64
#define MAX_FIELDS 256

enum field_type { T_INT, T_REAL, T_STRING, T_DATE, T_TIME, T_TIMESTAMP, T_LIST };

struct records {
    uint32_t magic;
    char *path;
    int cancelled;
    int nblocks;
    int *blocks;
    int nbuffers;
    void **buffers;
};

struct listener {
    uint32_t magic;
    FILE *log;
};

static void throw_io(JNIEnv *env, const char *message, const char *detail)
{
    char text[1024];
    jclass c = (*env)->FindClass(env, "java/io/IOException");
    snprintf(text, sizeof text, "%s: %s", message, detail ? detail : "");
    if (c != NULL) {
        (*env)->ThrowNew(env, c, text);
    }
}

static char *utf(JNIEnv *env, jstring s)
{
    const char *chars;
    char *copy;
    if (s == NULL) {
        return strdup("");
    }
    chars = (*env)->GetStringUTFChars(env, s, NULL);
    copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return copy;
}

/* ------------------------------------------------------------------ handles */

JNIEXPORT jlong JNICALL Java_com_ibm_spss_eas_adaptor_local_standin_BackendStandIn_openRecords(JNIEnv *env, jclass cls, jstring file)
{
    struct records *r = calloc(1, sizeof *r);
    FILE *f;
    r->magic = MAGIC_RECORDS;
    r->path = utf(env, file);
    f = fopen(r->path, "r");
    if (f == NULL) {
        throw_io(env, "The record file cannot be read", r->path);
        free(r->path);
        free(r);
        return 0;
    }
    fclose(f);
    return (jlong)(intptr_t)r;
}

JNIEXPORT jlong JNICALL Java_com_ibm_spss_eas_adaptor_local_standin_BackendStandIn_openListener(JNIEnv *env, jclass cls, jstring logFile)
{
    struct listener *l;
    char *path = utf(env, logFile);
    FILE *log = fopen(path, "a");
    if (log == NULL) {
        throw_io(env, "The callback log cannot be written", path);
        free(path);
        return 0;
    }
    free(path);
    l = calloc(1, sizeof *l);
    l->magic = MAGIC_LISTENER;
    l->log = log;
    return (jlong)(intptr_t)l;
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_standin_BackendStandIn_close(JNIEnv *env, jclass cls, jlong handle)
{
    void *p = (void *)(intptr_t)handle;
    if (p == NULL) {
        return;
    }
    if (((struct records *)p)->magic == MAGIC_RECORDS) {
        struct records *r = p;
        r->magic = 0;
        free(r->path);
        free(r->blocks);
        while (r->nbuffers > 0) {
            free(r->buffers[--r->nbuffers]);
        }
        free(r->buffers);
        free(r);
    } else if (((struct listener *)p)->magic == MAGIC_LISTENER) {
        struct listener *l = p;
        l->magic = 0;
        fclose(l->log);
        free(l);
    }
}

/* ---------------------------------------------------------------- listener */

static struct listener *listener_of(jlong ptr)
{
    struct listener *l = (struct listener *)(intptr_t)ptr;
    return (l != NULL && l->magic == MAGIC_LISTENER) ? l : NULL;
}

static void log_line(jlong ptr, const char *what, JNIEnv *env, jstring a, jstring b, jstring c)
{
    struct listener *l = listener_of(ptr);
    jstring parts[3];
    int i;
    if (l == NULL) {
        return;
    }
    parts[0] = a;
    parts[1] = b;
    parts[2] = c;
    fputs(what, l->log);
    for (i = 0; i < 3; i++) {
        if (parts[i] != NULL) {
            char *s = utf(env, parts[i]);
            fputc(' ', l->log);
            fputs(s, l->log);
            free(s);
        }
    }
    fputc('\n', l->log);
    fflush(l->log);
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_JniASExecutionListener_onInit(JNIEnv *env, jobject self, jlong ptr, jstring id)
{
    log_line(ptr, "init", env, id, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_JniASExecutionListener_onProgress(JNIEnv *env, jobject self, jlong ptr, jfloat progress)
{
    struct listener *l = listener_of(ptr);
    if (l != NULL) {
        fprintf(l->log, "progress %g\n", (double)progress);
        fflush(l->log);
    }
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_JniASExecutionListener_onMessage(JNIEnv *env, jobject self, jlong ptr, jstring text)
{
    log_line(ptr, "message", env, text, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_JniASExtendedExecutionListener_onMessage(JNIEnv *env, jobject self, jlong ptr, jstring code, jstring text)
{
    log_line(ptr, "message", env, code, text, NULL);
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_JniASExecutionListener_onError(JNIEnv *env, jobject self, jlong ptr, jstring category, jstring id, jstring text)
{
    log_line(ptr, "error", env, category, id, text);
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_JniASExecutionListener_onCancel(JNIEnv *env, jobject self, jlong ptr)
{
    log_line(ptr, "cancel", env, NULL, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_JniASExecutionListener_onSuccess(JNIEnv *env, jobject self, jlong ptr)
{
    log_line(ptr, "success", env, NULL, NULL, NULL);
}

/* ----------------------------------------------------------- record source */

static int parse_type(const char *t)
{
    if (strcmp(t, "int") == 0) return T_INT;
    if (strcmp(t, "real") == 0) return T_REAL;
    if (strcmp(t, "string") == 0) return T_STRING;
    if (strcmp(t, "date") == 0) return T_DATE;
    if (strcmp(t, "time") == 0) return T_TIME;
    if (strcmp(t, "timestamp") == 0) return T_TIMESTAMP;
    if (strcmp(t, "list") == 0) return T_LIST;
    return -1;
}

/* Splits the line at tabs in place; returns the number of fields. */
static int split(char *line, char **fields, int max)
{
    int n = 0;
    char *p = line;
    size_t len = strlen(line);
    while (len > 0 && (line[len - 1] == '\n' || line[len - 1] == '\r')) {
        line[--len] = '\0';
    }
    fields[n++] = p;
    while (*p != '\0' && n < max) {
        if (*p == '\t') {
            *p = '\0';
            fields[n++] = p + 1;
        }
        p++;
    }
    return n;
}

static void put_value(FILE *out, int type, const char *value, long *bytes)
{
    int64_t size = 0;
    if (value[0] == '\0') {
        fwrite(&size, sizeof size, 1, out);
        *bytes += 8;
        return;
    }
    switch (type) {
    case T_INT: {
        int64_t v = strtoll(value, NULL, 10);
        size = 8;
        fwrite(&size, sizeof size, 1, out);
        fwrite(&v, sizeof v, 1, out);
        *bytes += 16;
        break;
    }
    case T_REAL:
    case T_DATE:
    case T_TIME:
    case T_TIMESTAMP: {
        double v = strtod(value, NULL);
        size = 8;
        fwrite(&size, sizeof size, 1, out);
        fwrite(&v, sizeof v, 1, out);
        *bytes += 16;
        break;
    }
    default:
        size = (int64_t)strlen(value);
        fwrite(&size, sizeof size, 1, out);
        fwrite(value, 1, (size_t)size, out);
        *bytes += 8 + (long)size;
        break;
    }
}

JNIEXPORT jint JNICALL Java_com_ibm_spss_eas_adaptor_local_MultiPassDataIteratorProvider_fillCache(JNIEnv *env, jobject self, jlong ptr, jint fieldCount, jstring cacheFileName)
{
    struct records *r = (struct records *)(intptr_t)ptr;
    char line[65536];
    char *fields[MAX_FIELDS];
    int types[MAX_FIELDS];
    int ntypes, i, count = 0, inBlock = 0, capacity = 16;
    long blockBytes = 0;
    char *cachePath;
    FILE *in, *out;

    if (r == NULL || r->magic != MAGIC_RECORDS) {
        throw_io(env, "Not a record source handle", "");
        return -1;
    }
    in = fopen(r->path, "r");
    if (in == NULL || fgets(line, sizeof line, in) == NULL) {
        if (in != NULL) fclose(in);
        throw_io(env, "The record file cannot be read", r->path);
        return -1;
    }
    ntypes = split(line, fields, MAX_FIELDS);
    for (i = 0; i < ntypes; i++) {
        types[i] = parse_type(fields[i]);
        if (types[i] < 0) {
            fclose(in);
            throw_io(env, "Unknown field type in the record file", fields[i]);
            return -1;
        }
    }
    if (ntypes != fieldCount) {
        fclose(in);
        throw_io(env, "The record file's field count differs from the data model's", r->path);
        return -1;
    }
    cachePath = utf(env, cacheFileName);
    out = fopen(cachePath, "wb");
    if (out == NULL) {
        fclose(in);
        throw_io(env, "The cache file cannot be written", cachePath);
        free(cachePath);
        return -1;
    }
    free(cachePath);
    free(r->blocks);
    r->blocks = malloc(capacity * sizeof(int));
    r->nblocks = 0;
    r->cancelled = 0;
    while (!r->cancelled && fgets(line, sizeof line, in) != NULL) {
        int n;
        if (line[0] == '\n' || line[0] == '\0') {
            continue;
        }
        n = split(line, fields, MAX_FIELDS);
        for (i = 0; i < ntypes; i++) {
            put_value(out, types[i], i < n ? fields[i] : "", &blockBytes);
        }
        count++;
        if (++inBlock == BLOCK_RECORDS) {
            if (r->nblocks == capacity) {
                capacity *= 2;
                r->blocks = realloc(r->blocks, capacity * sizeof(int));
            }
            r->blocks[r->nblocks++] = (int)blockBytes;
            inBlock = 0;
            blockBytes = 0;
        }
    }
    if (inBlock > 0) {
        if (r->nblocks == capacity) {
            capacity *= 2;
            r->blocks = realloc(r->blocks, capacity * sizeof(int));
        }
        r->blocks[r->nblocks++] = (int)blockBytes;
    }
    fclose(in);
    fclose(out);
    return count;
}

JNIEXPORT jintArray JNICALL Java_com_ibm_spss_eas_adaptor_local_MultiPassDataIteratorProvider_getBlockSize(JNIEnv *env, jobject self, jlong ptr)
{
    struct records *r = (struct records *)(intptr_t)ptr;
    jintArray sizes;
    if (r == NULL || r->magic != MAGIC_RECORDS) {
        return (*env)->NewIntArray(env, 0);
    }
    sizes = (*env)->NewIntArray(env, r->nblocks);
    if (sizes != NULL && r->nblocks > 0) {
        (*env)->SetIntArrayRegion(env, sizes, 0, r->nblocks, (const jint *)r->blocks);
    }
    return sizes;
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_MultiPassDataIteratorProvider_cancelInit(JNIEnv *env, jobject self, jlong ptr)
{
    struct records *r = (struct records *)(intptr_t)ptr;
    if (r != NULL && r->magic == MAGIC_RECORDS) {
        r->cancelled = 1;
    }
}

/* ------------------------------------------------- the 006 providers' layout */

/* Type codes of BufferHelper.getFieldsTypes: REAL 1, INT 2, STRING 3, DATE 4, TIME 5, TIMESTAMP 6, other 0. */
struct block {
    unsigned char *data;
    size_t size;
    size_t capacity;
};

static void block_put(struct block *b, const void *bytes, size_t n)
{
    if (b->size + n > b->capacity) {
        while (b->size + n > b->capacity) {
            b->capacity = b->capacity ? b->capacity * 2 : 4096;
        }
        b->data = realloc(b->data, b->capacity);
    }
    memcpy(b->data + b->size, bytes, n);
    b->size += n;
}

static void block_value(struct block *b, int code, const char *value)
{
    unsigned char marker;
    if (code == 3) {
        int64_t size = (int64_t)strlen(value);
        block_put(b, &size, sizeof size);
        block_put(b, value, (size_t)size);
    } else if (code == 2 || code == 1 || (code >= 4 && code <= 6)) {
        marker = value[0] == '\0' ? 0 : 8;
        block_put(b, &marker, 1);
        if (marker) {
            if (code == 2) {
                int64_t v = strtoll(value, NULL, 10);
                block_put(b, &v, sizeof v);
            } else {
                double v = strtod(value, NULL);
                block_put(b, &v, sizeof v);
            }
        }
    } else {
        marker = 0;
        block_put(b, &marker, 1);
    }
}

/*
 * Reads the record file and encodes its records in blocks of at most BLOCK_RECORDS records;
 * each full block is passed to emit. Returns the record count, or -1 after throwing.
 */
static int encode_records(JNIEnv *env, struct records *r, jintArray fieldTypes,
                          int (*emit)(JNIEnv *, struct records *, struct block *, void *), void *arg)
{
    char line[65536];
    char *fields[MAX_FIELDS];
    jint codes[MAX_FIELDS];
    int nfields, ntypes, i, count = 0, inBlock = 0;
    struct block b = { NULL, 0, 0 };
    FILE *in;

    if (r == NULL || r->magic != MAGIC_RECORDS) {
        throw_io(env, "Not a record source handle", "");
        return -1;
    }
    nfields = (*env)->GetArrayLength(env, fieldTypes);
    if (nfields > MAX_FIELDS) {
        throw_io(env, "Too many fields", r->path);
        return -1;
    }
    (*env)->GetIntArrayRegion(env, fieldTypes, 0, nfields, codes);
    in = fopen(r->path, "r");
    if (in == NULL || fgets(line, sizeof line, in) == NULL) {
        if (in != NULL) fclose(in);
        throw_io(env, "The record file cannot be read", r->path);
        return -1;
    }
    ntypes = split(line, fields, MAX_FIELDS);
    if (ntypes != nfields) {
        fclose(in);
        throw_io(env, "The record file's field count differs from the data model's", r->path);
        return -1;
    }
    r->cancelled = 0;
    while (!r->cancelled && fgets(line, sizeof line, in) != NULL) {
        int n;
        if (line[0] == '\n' || line[0] == '\0') {
            continue;
        }
        n = split(line, fields, MAX_FIELDS);
        for (i = 0; i < nfields; i++) {
            block_value(&b, codes[i], i < n ? fields[i] : "");
        }
        count++;
        if (++inBlock == BLOCK_RECORDS) {
            if (emit(env, r, &b, arg) != 0) {
                fclose(in);
                free(b.data);
                return -1;
            }
            inBlock = 0;
        }
    }
    fclose(in);
    if (inBlock > 0 && emit(env, r, &b, arg) != 0) {
        free(b.data);
        return -1;
    }
    free(b.data);
    return count;
}

static void add_block_size(struct records *r, int size)
{
    r->blocks = realloc(r->blocks, (r->nblocks + 1) * sizeof(int));
    r->blocks[r->nblocks++] = size;
}

static int emit_to_file(JNIEnv *env, struct records *r, struct block *b, void *arg)
{
    FILE *out = arg;
    if (fwrite(b->data, 1, b->size, out) != b->size) {
        throw_io(env, "The cache file cannot be written", r->path);
        return -1;
    }
    add_block_size(r, (int)b->size);
    b->size = 0;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ibm_spss_eas_adaptor_local_provider_DiskCachedMPIProvider_fillCache(JNIEnv *env, jobject self, jlong ptr, jintArray fieldTypes, jstring cacheFileName)
{
    struct records *r = (struct records *)(intptr_t)ptr;
    char *cachePath = utf(env, cacheFileName);
    FILE *out = fopen(cachePath, "wb");
    int count;
    if (out == NULL) {
        throw_io(env, "The cache file cannot be written", cachePath);
        free(cachePath);
        return -1;
    }
    free(cachePath);
    if (r != NULL && r->magic == MAGIC_RECORDS) {
        free(r->blocks);
        r->blocks = NULL;
        r->nblocks = 0;
    }
    count = encode_records(env, r, fieldTypes, emit_to_file, out);
    fclose(out);
    return count;
}

JNIEXPORT jintArray JNICALL Java_com_ibm_spss_eas_adaptor_local_provider_DiskCachedMPIProvider_getBlockSize(JNIEnv *env, jobject self, jlong ptr)
{
    return Java_com_ibm_spss_eas_adaptor_local_MultiPassDataIteratorProvider_getBlockSize(env, self, ptr);
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_provider_DiskCachedMPIProvider_cancelInit(JNIEnv *env, jobject self, jlong ptr)
{
    Java_com_ibm_spss_eas_adaptor_local_MultiPassDataIteratorProvider_cancelInit(env, self, ptr);
}

static int emit_to_buffer(JNIEnv *env, struct records *r, struct block *b, void *arg)
{
    jobject provider = arg;
    jclass cls = (*env)->GetObjectClass(env, provider);
    jmethodID add = (*env)->GetMethodID(env, cls, "addBuffer", "(Ljava/nio/ByteBuffer;)V");
    void *memory = malloc(b->size);
    jobject buffer;
    if (add == NULL || memory == NULL) {
        free(memory);
        return -1;
    }
    memcpy(memory, b->data, b->size);
    r->buffers = realloc(r->buffers, (r->nbuffers + 1) * sizeof(void *));
    r->buffers[r->nbuffers++] = memory;
    buffer = (*env)->NewDirectByteBuffer(env, memory, (jlong)b->size);
    b->size = 0;
    if (buffer == NULL) {
        return -1;
    }
    (*env)->CallVoidMethod(env, provider, add, buffer);
    (*env)->DeleteLocalRef(env, buffer);
    return (*env)->ExceptionCheck(env) ? -1 : 0;
}

JNIEXPORT jint JNICALL Java_com_ibm_spss_eas_adaptor_local_provider_MemCachedMPIProvider_fillCache(JNIEnv *env, jobject self, jlong ptr, jintArray fieldTypes)
{
    return encode_records(env, (struct records *)(intptr_t)ptr, fieldTypes, emit_to_buffer, self);
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_provider_MemCachedMPIProvider_disposeBuffers(JNIEnv *env, jobject self, jlong ptr)
{
    struct records *r = (struct records *)(intptr_t)ptr;
    if (r != NULL && r->magic == MAGIC_RECORDS) {
        while (r->nbuffers > 0) {
            free(r->buffers[--r->nbuffers]);
        }
    }
}

JNIEXPORT void JNICALL Java_com_ibm_spss_eas_adaptor_local_provider_MemCachedMPIProvider_cancelInit(JNIEnv *env, jobject self, jlong ptr)
{
    Java_com_ibm_spss_eas_adaptor_local_MultiPassDataIteratorProvider_cancelInit(env, self, ptr);
}
