/* Stand-in for the native library com_melvaza_sharedutils100 (Windows registry and MoveFile): keys and values live in a text file, files move with rename(2) or, across file systems, copy and delete. */
/*
 * The store is the file named by the system property sharedutils.registry.file, else
 * $TMPDIR/sharedutils100-registry.txt (TMPDIR defaulting to /tmp). One record a line: "K<TAB>key path" or
 * "V<TAB>key path<TAB>value name<TAB>data", with '%', TAB, CR and LF written as %XX. Key paths start with
 * the top's name (HKEY_LOCAL_MACHINE, ...) and use '\' between names; names compare without regard to case.
 * A multi-string value keeps its strings in order, LF between them.
 */
#include <jni.h>
#include <errno.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <unistd.h>

#define REG_EXCEPTION  "com/melvaza/sharedutils100/registry/TRegistryException"
#define FILE_EXCEPTION "com/melvaza/sharedutils100/registry/TFileAccessException"
#define MAX_HANDLES 1024

typedef struct { char *key; char *name; char *data; } Record;   /* name == NULL: a key */

static Record *records;
static int nrecords, caprecords;
static char *handles[MAX_HANDLES];                               /* handle h is handles[h - 1] */
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static const char *TOPS[] = { "HKEY_CLASSES_ROOT", "HKEY_CURRENT_USER", "HKEY_LOCAL_MACHINE",
    "HKEY_USERS", "HKEY_PERFORMANCE_DATA", "HKEY_CURRENT_CONFIG", "HKEY_DYN_DATA" };
#define TOP_BASE (-2147483648LL)

static void throwNew(JNIEnv *env, const char *cls, const char *msg, const char *arg)
{
    char buf[1024];
    snprintf(buf, sizeof buf, "%s%s%s", msg, arg ? ": " : "", arg ? arg : "");
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL) (*env)->ThrowNew(env, c, buf);
}

/* ---- the store file ---- */

static void storePath(JNIEnv *env, char *out, size_t size)
{
    out[0] = 0;
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring p = (jstring)(*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "sharedutils.registry.file"));
    if (p != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, p, NULL);
        snprintf(out, size, "%s", s);
        (*env)->ReleaseStringUTFChars(env, p, s);
    }
    if (out[0] == 0)
        snprintf(out, size, "%s/sharedutils100-registry.txt", getenv("TMPDIR") ? getenv("TMPDIR") : "/tmp");
}

static char *unescape(char *s)
{
    char *r = s, *w = s;
    while (*r) {
        if (r[0] == '%' && r[1] && r[2]) {
            char hex[3] = { r[1], r[2], 0 };
            *w++ = (char)strtol(hex, NULL, 16);
            r += 3;
        } else {
            *w++ = *r++;
        }
    }
    *w = 0;
    return strdup(s);
}

static void writeEscaped(FILE *f, const char *s)
{
    for (; *s; s++) {
        if (*s == '%' || *s == '\t' || *s == '\n' || *s == '\r') fprintf(f, "%%%02X", (unsigned char)*s);
        else fputc(*s, f);
    }
}

static void addRecord(const char *key, const char *name, const char *data)
{
    if (nrecords == caprecords) {
        caprecords = caprecords ? caprecords * 2 : 64;
        records = realloc(records, caprecords * sizeof(Record));
    }
    records[nrecords].key = strdup(key);
    records[nrecords].name = name ? strdup(name) : NULL;
    records[nrecords].data = data ? strdup(data) : NULL;
    nrecords++;
}

static void removeRecord(int i)
{
    free(records[i].key); free(records[i].name); free(records[i].data);
    memmove(&records[i], &records[i + 1], (nrecords - i - 1) * sizeof(Record));
    nrecords--;
}

static void load(JNIEnv *env)
{
    char path[4096], *line = NULL;
    size_t len = 0;
    while (nrecords > 0) removeRecord(nrecords - 1);
    storePath(env, path, sizeof path);
    FILE *f = fopen(path, "r");
    if (f == NULL) return;
    while (getline(&line, &len, f) > 0) {
        line[strcspn(line, "\n")] = 0;
        char *rest = line, *kind = strsep(&rest, "\t"), *key = strsep(&rest, "\t");
        if (key == NULL) continue;
        char *k = unescape(key);
        if (kind[0] == 'K') {
            addRecord(k, NULL, NULL);
        } else if (kind[0] == 'V') {
            char *name = strsep(&rest, "\t"), *data = strsep(&rest, "\t");
            char *n = unescape(name ? name : ""), *d = unescape(data ? data : "");
            addRecord(k, n, d);
            free(n); free(d);
        }
        free(k);
    }
    free(line);
    fclose(f);
}

static int save(JNIEnv *env)
{
    char path[4096], tmp[4200];
    storePath(env, path, sizeof path);
    snprintf(tmp, sizeof tmp, "%s.tmp", path);
    FILE *f = fopen(tmp, "w");
    if (f == NULL) { throwNew(env, REG_EXCEPTION, "cannot write registry file", path); return 0; }
    for (int i = 0; i < nrecords; i++) {
        fputs(records[i].name ? "V\t" : "K\t", f);
        writeEscaped(f, records[i].key);
        if (records[i].name) {
            fputc('\t', f);
            writeEscaped(f, records[i].name);
            fputc('\t', f);
            writeEscaped(f, records[i].data);
        }
        fputc('\n', f);
    }
    if (fclose(f) != 0 || rename(tmp, path) != 0) {
        throwNew(env, REG_EXCEPTION, "cannot write registry file", path);
        return 0;
    }
    return 1;
}

/* ---- keys and handles ---- */

static int findKey(const char *key)
{
    for (int i = 0; i < nrecords; i++)
        if (records[i].name == NULL && strcasecmp(records[i].key, key) == 0) return i;
    return -1;
}

static int findValue(const char *key, const char *name)
{
    for (int i = 0; i < nrecords; i++)
        if (records[i].name != NULL && strcasecmp(records[i].key, key) == 0
            && strcasecmp(records[i].name, name) == 0) return i;
    return -1;
}

static int isTop(const char *key)
{
    for (int i = 0; i < 7; i++) if (strcasecmp(key, TOPS[i]) == 0) return 1;
    return 0;
}

static int keyExists(const char *key) { return isTop(key) || findKey(key) >= 0; }

/* Key path of a handle, or NULL (with an exception thrown) for an unknown handle. */
static const char *handlePath(JNIEnv *env, jlong h)
{
    if (h >= TOP_BASE && h < TOP_BASE + 7) return TOPS[h - TOP_BASE];
    if (h >= 1 && h <= MAX_HANDLES && handles[h - 1] != NULL) return handles[h - 1];
    throwNew(env, REG_EXCEPTION, "invalid registry key handle", NULL);
    return NULL;
}

static jlong newHandle(JNIEnv *env, const char *key)
{
    for (int i = 0; i < MAX_HANDLES; i++)
        if (handles[i] == NULL) { handles[i] = strdup(key); return i + 1; }
    throwNew(env, REG_EXCEPTION, "too many open registry keys", NULL);
    return 0;
}

/* parent + '\' + sub, with the sub key's outer backslashes dropped; NULL if the handle is unknown. */
static char *subPath(JNIEnv *env, jlong h, jstring jsub)
{
    const char *parent = handlePath(env, h);
    if (parent == NULL) return NULL;
    const char *s = jsub ? (*env)->GetStringUTFChars(env, jsub, NULL) : "";
    const char *sub = s;
    while (*sub == '\\') sub++;
    size_t n = strlen(sub);
    while (n > 0 && sub[n - 1] == '\\') n--;
    char *path = malloc(strlen(parent) + n + 2);
    if (n == 0) strcpy(path, parent);
    else sprintf(path, "%s\\%.*s", parent, (int)n, sub);
    if (jsub) (*env)->ReleaseStringUTFChars(env, jsub, s);
    return path;
}

static char *utf(JNIEnv *env, jstring js)
{
    if (js == NULL) return strdup("");
    const char *s = (*env)->GetStringUTFChars(env, js, NULL);
    char *r = strdup(s);
    (*env)->ReleaseStringUTFChars(env, js, s);
    return r;
}

JNIEXPORT jlong JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_createKey
  (JNIEnv *env, jclass cls, jlong parent, jstring sub)
{
    jlong h = 0;
    pthread_mutex_lock(&lock);
    load(env);
    char *path = subPath(env, parent, sub);
    if (path != NULL) {
        int changed = 0;
        /* every key on the way down is made too */
        for (char *p = strchr(path, '\\'); ; p = strchr(p + 1, '\\')) {
            if (p) *p = 0;
            if (!keyExists(path)) { addRecord(path, NULL, NULL); changed = 1; }
            if (!p) break;
            *p = '\\';
        }
        if (!changed || save(env)) h = newHandle(env, path);
        free(path);
    }
    pthread_mutex_unlock(&lock);
    return h;
}

JNIEXPORT jlong JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_openKey
  (JNIEnv *env, jclass cls, jlong parent, jstring sub)
{
    jlong h = 0;
    pthread_mutex_lock(&lock);
    load(env);
    char *path = subPath(env, parent, sub);
    if (path != NULL) {
        if (keyExists(path)) h = newHandle(env, path);
        else throwNew(env, REG_EXCEPTION, "registry key not found", path);
        free(path);
    }
    pthread_mutex_unlock(&lock);
    return h;
}

JNIEXPORT void JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_closeKey
  (JNIEnv *env, jclass cls, jlong h)
{
    pthread_mutex_lock(&lock);
    if (handlePath(env, h) != NULL && h > 0) {
        free(handles[h - 1]);
        handles[h - 1] = NULL;
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_setValue
  (JNIEnv *env, jclass cls, jlong h, jstring jname, jstring jdata)
{
    pthread_mutex_lock(&lock);
    load(env);
    const char *key = handlePath(env, h);
    if (key != NULL) {
        char *name = utf(env, jname), *data = utf(env, jdata);
        if (!keyExists(key)) {
            throwNew(env, REG_EXCEPTION, "registry key was deleted", key);
        } else {
            int i = findValue(key, name);
            if (i >= 0) { free(records[i].data); records[i].data = strdup(data); }
            else addRecord(key, name, data);
            save(env);
        }
        free(name); free(data);
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jstring JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_queryValue
  (JNIEnv *env, jclass cls, jlong h, jstring jname)
{
    jstring result = NULL;
    pthread_mutex_lock(&lock);
    load(env);
    const char *key = handlePath(env, h);
    if (key != NULL) {
        char *name = utf(env, jname);
        int i = findValue(key, name);
        if (i >= 0) result = (*env)->NewStringUTF(env, records[i].data);
        free(name);
    }
    pthread_mutex_unlock(&lock);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_enumKey
  (JNIEnv *env, jclass cls, jlong h, jint index)
{
    jstring result = NULL;
    pthread_mutex_lock(&lock);
    load(env);
    const char *key = handlePath(env, h);
    if (key != NULL) {
        size_t n = strlen(key);
        int seen = 0;
        for (int i = 0; i < nrecords && result == NULL; i++) {
            const char *k = records[i].key;
            if (records[i].name == NULL && strncasecmp(k, key, n) == 0 && k[n] == '\\'
                && strchr(k + n + 1, '\\') == NULL && seen++ == index)
                result = (*env)->NewStringUTF(env, k + n + 1);
        }
    }
    pthread_mutex_unlock(&lock);
    return result;
}

JNIEXPORT void JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_deleteValue
  (JNIEnv *env, jclass cls, jlong h, jstring jname)
{
    pthread_mutex_lock(&lock);
    load(env);
    const char *key = handlePath(env, h);
    if (key != NULL) {
        char *name = utf(env, jname);
        int i = findValue(key, name);
        if (i < 0) throwNew(env, REG_EXCEPTION, "registry value not found", name);
        else { removeRecord(i); save(env); }
        free(name);
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_deleteKey
  (JNIEnv *env, jclass cls, jlong h, jstring sub)
{
    pthread_mutex_lock(&lock);
    load(env);
    char *path = subPath(env, h, sub);
    if (path != NULL) {
        size_t n = strlen(path);
        int hasSubKeys = 0;
        for (int i = 0; i < nrecords; i++)
            if (strncasecmp(records[i].key, path, n) == 0 && records[i].key[n] == '\\') hasSubKeys = 1;
        if (findKey(path) < 0) throwNew(env, REG_EXCEPTION, "registry key not found", path);
        else if (hasSubKeys) throwNew(env, REG_EXCEPTION, "registry key has subkeys", path);
        else {
            for (int i = nrecords - 1; i >= 0; i--)
                if (strcasecmp(records[i].key, path) == 0) removeRecord(i);
            save(env);
        }
        free(path);
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_flushKey
  (JNIEnv *env, jclass cls, jlong h)
{
    pthread_mutex_lock(&lock);
    load(env);
    const char *key = handlePath(env, h);
    if (key != NULL) {
        if (!keyExists(key)) throwNew(env, REG_EXCEPTION, "registry key was deleted", key);
        else save(env);
    }
    pthread_mutex_unlock(&lock);
}

/* Adds (add != 0) or removes one string of the multi-string value name in the subkey sub of h. */
static void changeMultiSz(JNIEnv *env, jlong h, jstring sub, jstring jname, jstring jdata, int add)
{
    pthread_mutex_lock(&lock);
    load(env);
    char *path = subPath(env, h, sub);
    if (path != NULL) {
        char *name = utf(env, jname), *data = utf(env, jdata);
        if (!keyExists(path)) {
            throwNew(env, REG_EXCEPTION, "registry key not found", path);
        } else {
            int i = findValue(path, name), found = 0;
            const char *old = i >= 0 ? records[i].data : "";
            size_t len = strlen(data);
            char *list = malloc(strlen(old) + len + 2), *w = list;
            *w = 0;
            for (const char *s = old; *s; ) {
                size_t n = strcspn(s, "\n");
                int same = n == len && strncmp(s, data, n) == 0;
                found |= same;
                if (add || !same) w += sprintf(w, "%s%.*s", w == list ? "" : "\n", (int)n, s);
                s += s[n] ? n + 1 : n;
            }
            if (add && !found) sprintf(w, "%s%s", w == list ? "" : "\n", data);
            if (i >= 0) { free(records[i].data); records[i].data = list; }
            else { if (add) addRecord(path, name, list); free(list); }
            save(env);
        }
        free(name); free(data);
        free(path);
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_addMultiSzString
  (JNIEnv *env, jclass cls, jlong h, jstring sub, jstring name, jstring data, jint lenPlusOne)
{
    changeMultiSz(env, h, sub, name, data, 1);
}

JNIEXPORT void JNICALL Java_com_melvaza_sharedutils100_registry_TRegistryAccess_removeMultiSzString
  (JNIEnv *env, jclass cls, jlong h, jstring sub, jstring name, jstring data, jint lenPlusOne)
{
    changeMultiSz(env, h, sub, name, data, 0);
}

/* ---- files ---- */

JNIEXPORT void JNICALL Java_com_melvaza_sharedutils100_registry_TFileAccess_moveFile
  (JNIEnv *env, jclass cls, jstring jfrom, jstring jto)
{
    char *from = utf(env, jfrom), *to = utf(env, jto);
    /* like MoveFile: an existing target is not replaced, and a move between file systems copies */
    if (access(to, F_OK) == 0) {
        throwNew(env, FILE_EXCEPTION, "target file exists", to);
    } else if (rename(from, to) != 0) {
        if (errno != EXDEV) {
            throwNew(env, FILE_EXCEPTION, strerror(errno), from);
        } else {
            FILE *in = fopen(from, "rb"), *out = in ? fopen(to, "wb") : NULL;
            char buf[65536];
            size_t n;
            int ok = out != NULL;
            while (ok && (n = fread(buf, 1, sizeof buf, in)) > 0) ok = fwrite(buf, 1, n, out) == n;
            ok = ok && !ferror(in);
            if (in) fclose(in);
            if (out && fclose(out) != 0) ok = 0;
            if (!ok || unlink(from) != 0) {
                if (!ok) unlink(to);
                throwNew(env, FILE_EXCEPTION, "cannot move file", from);
            }
        }
    }
    free(from); free(to);
}
