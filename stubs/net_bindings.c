/*
 * Stand-in for libnet_bindings, the app's native engine (Rust, reached through the uniffi bindings
 * in uniffi.net_bindings). That library is not in this repository and no registry serves it, so
 * this small C library takes its place for the start and the tests (see README). It exports every
 * symbol that uniffi.net_bindings.UniffiLib declares and speaks the same buffers, handles, callback
 * tables and call status, doing the least real work that lets each caller finish from its input:
 * - validate_dns_servers parses the given addresses and returns them as server containers, or the
 *   parse error for a bad one;
 * - the rule database reads each filter file through the file helper's descriptor and keeps its
 *   host rules by state (a bad line fails with BadFilterFormat);
 * - run_vpn_native calls configure, protectRawSocketFd and updateStatus through the VPN callback,
 *   then reads IPv4/UDP DNS queries from the tunnel descriptor that configure returned, reports each
 *   name to the block logger with whether the rule database blocks it, and returns when stopped.
 * It resolves nothing and forwards no traffic.
 */
#include <arpa/inet.h>
#include <ctype.h>
#include <errno.h>
#include <ifaddrs.h>
#include <netinet/in.h>
#include <poll.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/socket.h>
#include <unistd.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

/* Status values that updateStatus reports (the service's VpnStatus order). */
enum { STATUS_STARTING = 0, STATUS_RUNNING = 1, STATUS_STOPPING = 2 };
/* VpnResultBinding and FilterStateBinding travel as ordinal + 1. */
enum { RESULT_CONTINUING = 1, RESULT_STOPPING = 2 };
enum { STATE_IGNORE = 1, STATE_DENY = 2, STATE_ALLOW = 3 };

/* ---- buffers ---- */

static RustBuffer buffer_new(uint64_t size) {
    RustBuffer buffer = { size, size, calloc(size ? size : 1, 1) };
    return buffer;
}

RustBuffer ffi_net_bindings_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    (void) status;
    return buffer_new(size);
}

void ffi_net_bindings_rustbuffer_free(RustBuffer buffer, RustCallStatus *status) {
    (void) status;
    free(buffer.data);
}

typedef struct { uint8_t *data; size_t len, cap; } Writer;

static void put(Writer *w, const void *bytes, size_t n) {
    if (w->len + n > w->cap) {
        w->cap = (w->len + n) * 2 + 16;
        w->data = realloc(w->data, w->cap);
    }
    memcpy(w->data + w->len, bytes, n);
    w->len += n;
}


static void put_i32(Writer *w, int32_t v) {
    uint32_t be = htonl((uint32_t) v);
    put(w, &be, 4);
}

static void put_i64(Writer *w, uint64_t v) {
    put_i32(w, (int32_t) (v >> 32));
    put_i32(w, (int32_t) v);
}

static void put_str(Writer *w, const char *s) {
    put_i32(w, (int32_t) strlen(s));
    put(w, s, strlen(s));
}

static RustBuffer finish(Writer *w) {
    RustBuffer buffer = buffer_new(w->len);
    if (w->len) memcpy(buffer.data, w->data, w->len);
    free(w->data);
    return buffer;
}

/* A string as the bindings lift it: its UTF-8 bytes alone. */
static RustBuffer lower_str(const char *s) {
    RustBuffer buffer = buffer_new(strlen(s));
    memcpy(buffer.data, s, strlen(s));
    return buffer;
}

typedef struct { const uint8_t *p; size_t len, pos; int bad; } Reader;

static int take(Reader *r, void *out, size_t n) {
    if (r->pos + n > r->len) { r->bad = 1; memset(out, 0, n); return 0; }
    memcpy(out, r->p + r->pos, n);
    r->pos += n;
    return 1;
}

static uint8_t get_u8(Reader *r) { uint8_t v; take(r, &v, 1); return v; }
static int32_t get_i32(Reader *r) { uint32_t v; take(r, &v, 4); return (int32_t) ntohl(v); }
static uint64_t get_i64(Reader *r) { uint64_t hi = (uint32_t) get_i32(r); return (hi << 32) | (uint32_t) get_i32(r); }

static char *get_str(Reader *r) {
    int32_t n = get_i32(r);
    if (n < 0 || r->pos + (size_t) n > r->len) { r->bad = 1; return strdup(""); }
    char *s = malloc((size_t) n + 1);
    take(r, s, (size_t) n);
    s[n] = 0;
    return s;
}

static Reader reader(RustBuffer b) { Reader r = { b.data, b.len, 0, 0 }; return r; }

static void set_error(RustCallStatus *status, int32_t tag, const char *message) {
    Writer w = { 0 };
    put_i32(&w, tag);
    put_str(&w, message);
    status->code = 1;
    status->error_buf = finish(&w);
}

/* ---- objects behind handles: a handle is the object's address, clones share a count ---- */

typedef struct Object { int refs; void (*destroy)(struct Object *); } Object;

static void *object_new(size_t size, void (*destroy)(Object *)) {
    Object *o = calloc(1, size);
    o->refs = 1;
    o->destroy = destroy;
    return o;
}

static uint64_t retain(uint64_t handle) {
    __sync_fetch_and_add(&((Object *) (uintptr_t) handle)->refs, 1);
    return handle;
}

static void release(uint64_t handle) {
    Object *o = (Object *) (uintptr_t) handle;
    if (o && __sync_sub_and_fetch(&o->refs, 1) == 0) {
        if (o->destroy) o->destroy(o);
        free(o);
    }
}

typedef struct {
    Object base;
    pthread_mutex_t lock;
    int stopped;
    int32_t result;
    int wake[2];
} VpnController;

static void controller_destroy(Object *o) {
    VpnController *c = (VpnController *) o;
    close(c->wake[0]);
    close(c->wake[1]);
}

typedef struct { Object base; volatile int should_stop, initialized; } RuleDatabaseController;

typedef struct {
    Object base;
    uint64_t controller;
    pthread_mutex_t lock;
    char **hosts;
    int8_t *states;
    size_t count, cap;
} RuleDatabase;

static void database_clear(RuleDatabase *db) {
    for (size_t i = 0; i < db->count; i++) free(db->hosts[i]);
    db->count = 0;
}

static void database_destroy(Object *o) {
    RuleDatabase *db = (RuleDatabase *) o;
    database_clear(db);
    free(db->hosts);
    free(db->states);
    release(db->controller);
}

typedef struct { Object base; uint8_t address[16]; int32_t len; } DnsServerContainer;
typedef struct { Object base; } DnsCache;

#define CLONE_FREE(name) \
    uint64_t uniffi_net_bindings_fn_clone_##name(uint64_t handle, RustCallStatus *status) { (void) status; return retain(handle); } \
    void uniffi_net_bindings_fn_free_##name(uint64_t handle, RustCallStatus *status) { (void) status; release(handle); }

CLONE_FREE(dnscachebinding)
CLONE_FREE(nativednsservercontainer)
CLONE_FREE(ruledatabasebinding)
CLONE_FREE(ruledatabasecontrollerbinding)
CLONE_FREE(vpncontrollerbinding)

/* ---- callback tables that the bindings install at load ---- */

typedef void (*FreeFn)(uint64_t);
typedef uint64_t (*CloneFn)(uint64_t);
typedef struct {
    FreeFn free; CloneFn clone;
    void (*log_connection)(uint64_t, RustBuffer, int8_t, void *, RustCallStatus *);
} BlockLoggerVTable;
typedef struct {
    FreeFn free; CloneFn clone;
    void (*get_fd)(uint64_t, RustBuffer, RustBuffer *, RustCallStatus *);
    void (*get_dns_cache_file_fd)(uint64_t, RustBuffer *, RustCallStatus *);
} FileHelperVTable;
typedef struct {
    FreeFn free; CloneFn clone;
    void (*configure)(uint64_t, uint64_t, uint64_t, RustBuffer *, RustCallStatus *);
    void (*protect_raw_socket_fd)(uint64_t, int32_t, int8_t *, RustCallStatus *);
    void (*update_status)(uint64_t, int32_t, void *, RustCallStatus *);
} VpnCallbackVTable;

static BlockLoggerVTable block_logger;
static FileHelperVTable file_helper;
static VpnCallbackVTable vpn_callback;

void uniffi_net_bindings_fn_init_callback_vtable_blockloggerbinding(const BlockLoggerVTable *v) { block_logger = *v; }
void uniffi_net_bindings_fn_init_callback_vtable_filehelperbinding(const FileHelperVTable *v) { file_helper = *v; }
void uniffi_net_bindings_fn_init_callback_vtable_vpncallback(const VpnCallbackVTable *v) { vpn_callback = *v; }

/* ---- functions ---- */

void uniffi_net_bindings_fn_func_rust_init(int8_t debug, RustCallStatus *status) {
    (void) debug;
    (void) status;
}

int8_t uniffi_net_bindings_fn_func_network_has_ipv6_support(RustCallStatus *status) {
    (void) status;
    struct ifaddrs *list, *i;
    int found = 0;
    if (getifaddrs(&list) != 0) return 0;
    for (i = list; i; i = i->ifa_next) {
        if (i->ifa_addr && i->ifa_addr->sa_family == AF_INET6) {
            struct in6_addr *a = &((struct sockaddr_in6 *) i->ifa_addr)->sin6_addr;
            if (!IN6_IS_ADDR_LOOPBACK(a) && !IN6_IS_ADDR_LINKLOCAL(a)) found = 1;
        }
    }
    freeifaddrs(list);
    return (int8_t) found;
}

static int controller_stopped(uint64_t handle, int32_t *result) {
    VpnController *c = (VpnController *) (uintptr_t) handle;
    pthread_mutex_lock(&c->lock);
    int stopped = c->stopped;
    if (result) *result = c->result;
    pthread_mutex_unlock(&c->lock);
    return stopped;
}

RustBuffer uniffi_net_bindings_fn_func_validate_dns_servers(uint64_t controller, uint64_t dns_cache, int8_t ipv4,
        int8_t ipv6, RustBuffer servers, RustCallStatus *status) {
    Reader r = reader(servers);
    int32_t count = get_i32(&r);
    uint64_t found[256];
    int32_t n = 0, result;
    Writer w = { 0 };
    for (int32_t i = 0; i < count && !r.bad && !status->code; i++) {
        char *text = get_str(&r), *s = text;
        while (isspace((unsigned char) *s)) s++;
        for (char *e = s + strlen(s); e > s && isspace((unsigned char) e[-1]); ) *--e = 0;
        DnsServerContainer *server = object_new(sizeof *server, NULL);
        if (inet_pton(AF_INET, s, server->address) == 1) server->len = 4;
        else if (inet_pton(AF_INET6, s, server->address) == 1) server->len = 16;
        if (server->len == 0) {
            char message[300];
            snprintf(message, sizeof message, "Invalid DNS server address: %.200s", s);
            set_error(status, 2, message);
            free(server);
        } else if ((server->len == 4 ? ipv4 : ipv6) && n < 256) {
            found[n++] = (uint64_t) (uintptr_t) server;
        } else {
            free(server);
        }
        free(text);
    }
    if (!status->code && controller_stopped(controller, &result)) {
        put_i32(&w, 2);
        put_i32(&w, result);
    } else if (!status->code) {
        put_i32(&w, 1);
        put_i32(&w, n);
        for (int32_t i = 0; i < n; i++) put_i64(&w, found[i]);
    } else {
        for (int32_t i = 0; i < n; i++) release(found[i]);
    }
    free(servers.data);
    release(controller);
    release(dns_cache);
    return status->code ? buffer_new(0) : finish(&w);
}

RustBuffer uniffi_net_bindings_fn_method_nativednsservercontainer_get_address(uint64_t handle, RustCallStatus *status) {
    (void) status;
    DnsServerContainer *server = (DnsServerContainer *) (uintptr_t) handle;
    Writer w = { 0 };
    put_i32(&w, server->len);
    put(&w, server->address, (size_t) server->len);
    release(handle);
    return finish(&w);
}

/* ---- rule database ---- */

uint64_t uniffi_net_bindings_fn_constructor_ruledatabasecontrollerbinding_new(RustCallStatus *status) {
    (void) status;
    return (uint64_t) (uintptr_t) object_new(sizeof(RuleDatabaseController), NULL);
}

int8_t uniffi_net_bindings_fn_method_ruledatabasecontrollerbinding_is_initialized(uint64_t handle, RustCallStatus *status) {
    (void) status;
    int8_t initialized = (int8_t) ((RuleDatabaseController *) (uintptr_t) handle)->initialized;
    release(handle);
    return initialized;
}

void uniffi_net_bindings_fn_method_ruledatabasecontrollerbinding_set_should_stop(uint64_t handle, int8_t stop, RustCallStatus *status) {
    (void) status;
    ((RuleDatabaseController *) (uintptr_t) handle)->should_stop = stop;
    release(handle);
}

uint64_t uniffi_net_bindings_fn_constructor_ruledatabasebinding_new(uint64_t controller, RustCallStatus *status) {
    (void) status;
    RuleDatabase *db = object_new(sizeof *db, database_destroy);
    db->controller = controller;
    pthread_mutex_init(&db->lock, NULL);
    return (uint64_t) (uintptr_t) db;
}

static void database_add(RuleDatabase *db, const char *host, size_t len, int8_t state) {
    if (db->count == db->cap) {
        db->cap = db->cap * 2 + 64;
        db->hosts = realloc(db->hosts, db->cap * sizeof *db->hosts);
        db->states = realloc(db->states, db->cap);
    }
    char *copy = malloc(len + 1);
    for (size_t i = 0; i < len; i++) copy[i] = (char) tolower((unsigned char) host[i]);
    copy[len] = 0;
    db->hosts[db->count] = copy;
    db->states[db->count++] = state;
}

static int host_char(int c) { return isalnum(c) || c == '.' || c == '-' || c == '_'; }

/* Adds the host rules of a hosts file ("address host..." or "host" lines, # comments); 0 on a bad line. */
static int database_parse(RuleDatabase *db, const char *text, size_t size, int8_t state, int *bad_line) {
    size_t i = 0;
    int line = 0;
    while (i < size) {
        size_t end = i;
        while (end < size && text[end] != '\n') end++;
        line++;
        const char *tokens[64];
        size_t lengths[64], n = 0, j = i;
        while (j < end && text[j] != '#' && n < 64) {
            while (j < end && (text[j] == ' ' || text[j] == '\t' || text[j] == '\r')) j++;
            if (j >= end || text[j] == '#') break;
            tokens[n] = text + j;
            while (j < end && text[j] != ' ' && text[j] != '\t' && text[j] != '\r' && text[j] != '#') j++;
            lengths[n] = (size_t) (text + j - tokens[n]);
            n++;
        }
        /* "address host..." or a bare "host" */
        for (size_t t = n > 1 ? 1 : 0; t < n; t++) {
            for (size_t k = 0; k < lengths[t]; k++) {
                if (!host_char((unsigned char) tokens[t][k])) { *bad_line = line; return 0; }
            }
            database_add(db, tokens[t], lengths[t], state);
        }
        i = end + 1;
    }
    return 1;
}

static char *read_all(int fd, size_t *size) {
    size_t cap = 4096;
    char *data = malloc(cap);
    ssize_t n;
    *size = 0;
    while ((n = read(fd, data + *size, cap - *size)) > 0) {
        *size += (size_t) n;
        if (*size == cap) data = realloc(data, cap *= 2);
    }
    close(fd);
    return data;
}

/* Reads each filter: files through the file helper, single rules as the host itself. */
uint64_t uniffi_net_bindings_fn_method_ruledatabasebinding_initialize(uint64_t handle, uint64_t helper,
        RustBuffer filters, RustBuffer single_filters, RustCallStatus *status) {
    RuleDatabase *db = (RuleDatabase *) (uintptr_t) handle;
    RuleDatabaseController *controller = (RuleDatabaseController *) (uintptr_t) db->controller;
    RustBuffer lists[2] = { filters, single_filters };
    uint64_t count;
    pthread_mutex_lock(&db->lock);
    database_clear(db);
    for (int list = 0; list < 2 && !status->code; list++) {
        Reader r = reader(lists[list]);
        int32_t n = get_i32(&r);
        for (int32_t i = 0; i < n && !r.bad && !status->code; i++) {
            char *title = get_str(&r), *data = get_str(&r);
            int8_t state = (int8_t) get_i32(&r);
            if (controller->should_stop) {
                set_error(status, 2, "Rule database initialization was interrupted");
            } else if (state != STATE_IGNORE && list == 1) {
                database_add(db, data, strlen(data), state);
            } else if (state != STATE_IGNORE) {
                RustBuffer out = { 0 };
                RustCallStatus call = { 0 };
                file_helper.get_fd(helper, lower_str(data), &out, &call);
                Reader fd = reader(out);
                if (call.code == 0 && get_u8(&fd)) {
                    size_t size;
                    char *text = read_all(get_i32(&fd), &size);
                    int bad_line = 0;
                    if (memchr(text, 0, size) || !database_parse(db, text, size, state, &bad_line)) {
                        char message[300];
                        snprintf(message, sizeof message, "Bad filter format in %.200s, line %d", title, bad_line);
                        set_error(status, 1, message);
                    }
                    free(text);
                }
                free(out.data);
                free(call.error_buf.data);
            }
            free(title);
            free(data);
        }
    }
    count = db->count;
    pthread_mutex_unlock(&db->lock);
    controller->initialized = !status->code;
    free(filters.data);
    free(single_filters.data);
    file_helper.free(helper);
    release(handle);
    return count;
}

void uniffi_net_bindings_fn_method_ruledatabasebinding_wait_on_init(uint64_t handle, RustCallStatus *status) {
    (void) status;
    release(handle);
}

/* The last rule for the name wins, so single filters, read after the files, override them. */
static int database_blocks(RuleDatabase *db, const char *name) {
    int8_t state = 0;
    pthread_mutex_lock(&db->lock);
    for (size_t i = 0; i < db->count; i++) {
        if (strcasecmp(db->hosts[i], name) == 0) state = db->states[i];
    }
    pthread_mutex_unlock(&db->lock);
    return state == STATE_DENY;
}

/* ---- the VPN ---- */

uint64_t uniffi_net_bindings_fn_constructor_vpncontrollerbinding_new(RustCallStatus *status) {
    (void) status;
    VpnController *c = object_new(sizeof *c, controller_destroy);
    pthread_mutex_init(&c->lock, NULL);
    c->result = RESULT_STOPPING;
    if (pipe(c->wake) != 0) c->wake[0] = c->wake[1] = -1;
    return (uint64_t) (uintptr_t) c;
}

void uniffi_net_bindings_fn_method_vpncontrollerbinding_stop(uint64_t handle, RustBuffer result, RustCallStatus *status) {
    (void) status;
    VpnController *c = (VpnController *) (uintptr_t) handle;
    Reader r = reader(result);
    pthread_mutex_lock(&c->lock);
    c->stopped = 1;
    c->result = get_i32(&r);
    pthread_mutex_unlock(&c->lock);
    if (write(c->wake[1], "", 1) < 0) { /* the poll timeout wakes the loop anyway */ }
    free(result.data);
    release(handle);
}

/* The queried name of an IPv4/UDP packet to port 53, or 0. */
static int dns_query_name(const uint8_t *p, size_t n, char *name, size_t cap) {
    if (n < 20 || (p[0] >> 4) != 4 || p[9] != 17) return 0;
    size_t ip = (size_t) (p[0] & 0xf) * 4;
    if (n < ip + 8 + 12 || ((p[ip + 2] << 8) | p[ip + 3]) != 53) return 0;
    const uint8_t *dns = p + ip + 8;
    size_t len = n - ip - 8, i = 12, o = 0;
    if (((dns[4] << 8) | dns[5]) < 1) return 0;
    while (i < len && dns[i] != 0) {
        size_t label = dns[i++];
        if ((label & 0xc0) || i + label > len || o + label + 2 > cap) return 0;
        if (o) name[o++] = '.';
        memcpy(name + o, dns + i, label);
        o += label;
        i += label;
    }
    name[o] = 0;
    return o > 0;
}

static int32_t vpn_error(RustCallStatus *status, int32_t tag, const char *message) {
    set_error(status, tag, message);
    return 0;
}

RustBuffer uniffi_net_bindings_fn_func_run_vpn_native(uint64_t callback, RustBuffer logger_option, uint64_t database,
        uint64_t controller, uint64_t helper, int8_t doh3, RustCallStatus *status) {
    (void) doh3;
    Reader lr = reader(logger_option);
    uint64_t logger = get_u8(&lr) ? get_i64(&lr) : 0;
    int has_logger = !lr.bad && lr.len > 1;
    free(logger_option.data);
    int32_t result = RESULT_STOPPING, tunnel = -1, sock = -1;
    uint8_t dummy[8];
    RustCallStatus call = { 0 };
    uint64_t cache = (uint64_t) (uintptr_t) object_new(sizeof(DnsCache), NULL);

    vpn_callback.update_status(callback, STATUS_STARTING, dummy, &call);
    RustBuffer out = { 0 };
    call.code = 0;
    vpn_callback.configure(callback, retain(controller), retain(cache), &out, &call);
    Reader cr = reader(out);
    int32_t tag = call.code ? 0 : get_i32(&cr);
    if (tag == 5) {
        tunnel = get_i32(&cr);
        int32_t servers = get_i32(&cr);
        for (int32_t i = 0; i < servers && !cr.bad; i++) release(get_i64(&cr));
    } else if (tag == 4) {
        result = get_i32(&cr);
    } else if (tag == 1) {
        vpn_error(status, 6, "No network");
    } else if (tag == 3) {
        vpn_error(status, 8, "Invalid DNS servers");
    } else if (call.code) {
        /* configure threw: its stack trace is the message */
        char message[2000];
        size_t n = call.error_buf.len < sizeof message - 1 ? call.error_buf.len : sizeof message - 1;
        memcpy(message, call.error_buf.data, n);
        message[n] = 0;
        vpn_error(status, 7, message);
    } else {
        vpn_error(status, 7, "The VPN interface could not be built");
    }
    free(out.data);
    free(call.error_buf.data);

    if (tunnel >= 0) {
        int8_t protected = 0;
        sock = socket(AF_INET, SOCK_DGRAM, 0);
        call.code = 0;
        vpn_callback.protect_raw_socket_fd(callback, sock, &protected, &call);
        if (sock < 0 || call.code || !protected) vpn_error(status, 9, "Failed to protect the upstream socket");
        free(call.error_buf.data);
    }
    if (tunnel >= 0 && !status->code) {
        VpnController *c = (VpnController *) (uintptr_t) controller;
        struct pollfd fds[2] = { { tunnel, POLLIN, 0 }, { c->wake[0], POLLIN, 0 } };
        uint8_t packet[65536];
        char name[256];
        call.code = 0;
        vpn_callback.update_status(callback, STATUS_RUNNING, dummy, &call);
        while (!controller_stopped(controller, &result)) {
            if (poll(fds, 2, 200) < 0 && errno != EINTR) {
                vpn_error(status, 5, strerror(errno));
                break;
            }
            if (!(fds[0].revents & (POLLIN | POLLHUP))) continue;
            ssize_t n = read(tunnel, packet, sizeof packet);
            if (n == 0) {
                fds[0].fd = -1; /* the other end closed: wait for stop */
            } else if (n < 0 && errno != EAGAIN && errno != EINTR) {
                vpn_error(status, 4, strerror(errno));
                break;
            } else if (n > 0 && dns_query_name(packet, (size_t) n, name, sizeof name)) {
                int allowed = !database_blocks((RuleDatabase *) (uintptr_t) database, name);
                if (has_logger) {
                    RustCallStatus log = { 0 };
                    block_logger.log_connection(logger, lower_str(name), (int8_t) allowed, dummy, &log);
                    free(log.error_buf.data);
                }
            }
        }
        call.code = 0;
        vpn_callback.update_status(callback, STATUS_STOPPING, dummy, &call);
    }
    if (tunnel >= 0) close(tunnel);
    if (sock >= 0) close(sock);
    release(cache);
    release(database);
    release(controller);
    if (has_logger) block_logger.free(logger);
    file_helper.free(helper);
    vpn_callback.free(callback);
    if (status->code) return buffer_new(0);
    Writer w = { 0 };
    put_i32(&w, result);
    return finish(&w);
}
