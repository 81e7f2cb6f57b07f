"""Stand-in for the radio backend, for runs and tests on this machine; not the real service.

Usage: python3 server.py [PORT]   (default 0 = any free port; listens on 127.0.0.1 only)
First stdout line: http://127.0.0.1:PORT. Runs until killed.
Data files in ./data; the placeholder {{BASE}} in .json/.xml/.html is replaced by the server address.
"""
import json
import os
import re
import sys
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
SSE_PERIOD = 20
TEXT_TYPES = {".json": "application/json; charset=utf-8", ".xml": "application/rss+xml; charset=utf-8",
              ".html": "text/html; charset=utf-8"}
STATIC = {"audio": (".wav", "audio/wav"), "ads": (".wav", "audio/wav"),
          "images": (".png", "image/png"), "pages": (".html", "text/html; charset=utf-8")}
JSON_ROUTES = {"/api/v1/app.json": "config.json", "/api/menu_mobile/": "menu.json",
               "/api/podcast_episodes/": "podcasts.json", "/api/geo": "geo.json"}
BASE = ""


def read_text(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return f.read().replace("{{BASE}}", BASE)


def read_json(name):
    return json.loads(read_text(name))


def playlist(station, now):
    """3 played slots, the current one and 2 upcoming, from songs laid end to end since epoch 0."""
    songs = read_json("songs.json")
    starts, total = [], 0
    for s in songs:
        starts.append(total)
        total += s["duration"]
    offset = zlib.crc32(station.encode()) % total  # per-station shift of the cycle
    cycle, pos = divmod(int(now) + offset, total)
    idx = max(i for i, st in enumerate(starts) if st <= pos)
    current = cycle * len(songs) + idx
    items = []
    for n in range(current - 3, current + 3):
        c, i = divmod(n, len(songs))
        s = songs[i]
        items.append({"id": n, "artist": s["artist"], "song": s["song"], "start": c * total + starts[i] - offset,
                      "duration": s["duration"], "image": s["image"], "file": s["file"], "next": n > current})
    return items


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StandIn/1"

    def log_message(self, *args):
        pass

    def send_body(self, body, ctype, status=200, extra=()):
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        for k, v in extra:
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def not_found(self):
        self.send_body("not found\n", "text/plain; charset=utf-8", 404)

    def do_HEAD(self):
        self.do_GET()

    def do_GET(self):
        path = urlsplit(self.path).path
        if path in JSON_ROUTES:
            return self.send_body(read_text(JSON_ROUTES[path]), TEXT_TYPES[".json"])
        if path == "/news/rss":
            return self.send_body(read_text("news.xml"), TEXT_TYPES[".xml"])
        if path == "/v2/":
            return self.sse()
        m = re.fullmatch(r"/playlist/([\w-]+)\.json", path)
        if m:
            if m.group(1) not in read_json("config.json")["region_stations"]:
                return self.not_found()
            body = json.dumps(playlist(m.group(1), time.time()), ensure_ascii=False)
            return self.send_body(body, TEXT_TYPES[".json"], extra=[("Cache-Control", "no-cache")])
        m = re.fullmatch(r"/(\w+)/([\w.-]+)", path)
        if m and m.group(1) in STATIC and m.group(2).endswith(STATIC[m.group(1)][0]):
            name = m.group(1) + "/" + m.group(2)
            if os.path.isfile(os.path.join(DATA, name)):
                return self.static(name, STATIC[m.group(1)][1])
        self.not_found()

    def static(self, name, ctype):
        if name.endswith(".html"):
            return self.send_body(read_text(name), ctype)
        with open(os.path.join(DATA, name), "rb") as f:
            data = f.read()
        size, rng = len(data), self.headers.get("Range")
        extra = [("Accept-Ranges", "bytes")]
        if not rng:
            return self.send_body(data, ctype, extra=extra)
        m = re.fullmatch(r"bytes=(\d*)-(\d*)", rng.strip())
        if not m or m.group(1) == m.group(2) == "":
            first, last = size, size  # malformed: unsatisfiable
        elif m.group(1) == "":
            first, last = max(0, size - int(m.group(2))), size - 1
        else:
            first = int(m.group(1))
            last = min(int(m.group(2)), size - 1) if m.group(2) else size - 1
        if first >= size or first > last:
            return self.send_body(b"", "text/plain", 416, [("Content-Range", f"bytes */{size}")] + extra)
        self.send_body(data[first:last + 1], ctype, 206, [("Content-Range", f"bytes {first}-{last}/{size}")] + extra)

    def sse(self):
        events = read_json("events.json")
        self.close_connection = True
        self.send_response(200)
        self.send_header("Content-Type", "text/event-stream")
        self.send_header("Cache-Control", "no-cache")
        self.send_header("Connection", "close")
        self.end_headers()
        if self.command == "HEAD":
            return
        i = 0
        try:
            while True:
                self.wfile.write(("data: " + json.dumps(events[i % len(events)]) + "\n\n").encode("utf-8"))
                self.wfile.flush()
                i += 1
                time.sleep(SSE_PERIOD)
        except (BrokenPipeError, ConnectionResetError, ConnectionAbortedError):
            pass


class Server(ThreadingHTTPServer):
    daemon_threads = True
    request_queue_size = 64

    def handle_error(self, request, client_address):
        if not isinstance(sys.exc_info()[1], (ConnectionError, TimeoutError)):
            super().handle_error(request, client_address)


def main():
    global BASE
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 0
    httpd = Server(("127.0.0.1", port), Handler)
    BASE = "http://127.0.0.1:%d" % httpd.server_address[1]
    print(BASE, flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
