#!/usr/bin/env python3
"""Stand-in for the health portal's REST server, which can't be had here.

Serves the five ApiInterface endpoints from data.json beside this file:
  python3 stubs/server.py [port]      (port 8000 by default, on localhost)
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, unquote

DATA = json.loads((Path(__file__).parent / "data.json").read_text(encoding="utf-8"))
PAGE_SIZE = 10


def find(items, key, value):
    return next((item for item in items if str(item[key]) == value), None)


class Handler(BaseHTTPRequestHandler):
    def reply(self, body):
        """Sends body as JSON, or a 404 where it is None."""
        payload = json.dumps(body if body is not None else {"error": "not found"}).encode()
        self.send_response(200 if body is not None else 404)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def do_GET(self):
        parts = [unquote(p) for p in self.path.split("?")[0].strip("/").split("/")]
        if parts == ["blog"]:
            self.reply(DATA["blogs"])
        elif len(parts) == 2 and parts[0] == "blog":
            self.reply(find(DATA["blogs"], "id", parts[1]))
        elif len(parts) == 2 and parts[0] == "health-a-z":
            letter = parts[1].upper()
            self.reply([e for e in DATA["atoz"] if letter == "0" or e["title"].upper().startswith(letter)])
        elif len(parts) == 3 and parts[:2] == ["health-a-z", "routelink"]:
            self.reply(find(DATA["atoz"], "routelink", parts[2]))
        else:
            self.reply(None)

    def do_POST(self):
        length = int(self.headers.get("Content-Length", 0))
        form = parse_qs(self.rfile.read(length).decode())
        if self.path.strip("/") != "loadGallery":
            return self.reply(None)
        start = max(int(form.get("page", ["0"])[0]), 0) * PAGE_SIZE
        self.reply(DATA["gallery"][start:start + PAGE_SIZE])


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8000
    print(f"stub server on http://localhost:{port}/", flush=True)
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
