# Stand-in for the video-wallpaper API server (POST getwallpaperedgelighting), not the real service.
# Usage: python3 wallpaper_api_server.py [port]   (port 0 or none = a free port; prints "PORT <n>")
import json, struct, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PAGE = 3
# id_category (the code the app asks with) -> (category_name, number of videos, thumbnail colour)
CATEGORIES = {1000: ("Abtract", 4, "9c27b0"), 2000: ("Animal", 5, "8d6e63"), 3000: ("City", 3, "607d8b"),
              4000: ("Dark", 3, "212121"), 5000: ("Galaxy", 4, "3f51b5"), 6000: ("Nature", 5, "4caf50"),
              7000: ("Other", 3, "ff9800"), 8000: ("People", 3, "e91e63")}


def videos(cat, base):
    name, count, _ = CATEGORIES[cat]
    return [{"id_wallpaper": cat + i, "id_category": cat, "crop_type": i % 2, "sort_key": cat + i,
             "category_name": name, "thumb_link": "%sthumb/%d.png" % (base, cat + i),
             "video_link": "%svideo/%d.mp4" % (base, cat + i)} for i in range(1, count + 1)]


def page(request, base):
    cat = request.get("id_category")
    if cat not in CATEGORIES:
        return {"Items": [], "Count": 0, "ScannedCount": 0}
    # Items come after the exclusive start key (sort_key, id_wallpaper), as in a key-ordered scan.
    after = [v for v in videos(cat, base)
             if (v["sort_key"], v["id_wallpaper"]) > (request.get("sort_key", 0), request.get("id_wallpaper", 0))]
    items = after[:PAGE]
    body = {"Items": items, "Count": len(items), "ScannedCount": len(items)}
    if len(after) > PAGE:
        last = items[-1]
        body["LastEvaluatedKey"] = {k: last[k] for k in ("sort_key", "id_category", "id_wallpaper")}
    return body


def box(kind, *parts):
    data = b"".join(parts)
    return struct.pack(">I", 8 + len(data)) + kind + data


def png(rgb):
    raw = b"".join(b"\0" + bytes.fromhex(rgb) * 8 for _ in range(8))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 8, 8, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


class Bits:
    def __init__(self):
        self.bits = ""

    def u(self, n, v):
        self.bits += format(v, "0%db" % n) if n else ""

    def ue(self, v):
        b = format(v + 1, "b")
        self.bits += "0" * (len(b) - 1) + b

    def se(self, v):
        self.ue(2 * v - 1 if v > 0 else -2 * v)

    def align(self, pad="0"):
        self.bits += pad * (-len(self.bits) % 8)

    def nal(self, header, trailing=True):
        if trailing:
            self.bits += "1"
            self.align()
        out, zeros = bytearray([header]), 0
        for byte in int(self.bits, 2).to_bytes(len(self.bits) // 8, "big"):
            if zeros >= 2 and byte <= 3:  # emulation prevention
                out.append(3)
                zeros = 0
            out.append(byte)
            zeros = zeros + 1 if byte == 0 else 0
        return bytes(out)


def mp4():
    """One 16x16 H.264 baseline frame (a single I_PCM macroblock), 1 s long, in an MP4 file."""
    s = Bits()
    for n, v in ((8, 66), (8, 0xC0), (8, 10)):
        s.u(n, v)
    for v in (0, 0, 2, 1):  # sps id, log2_max_frame_num-4, poc type 2, max ref frames
        s.ue(v)
    s.u(1, 0)
    s.ue(0), s.ue(0)  # 1x1 macroblocks
    s.u(1, 1), s.u(1, 1), s.u(1, 0), s.u(1, 0)
    sps = s.nal(0x67)
    p = Bits()
    p.ue(0), p.ue(0), p.u(1, 0), p.u(1, 0), p.ue(0), p.ue(0), p.ue(0), p.u(1, 0), p.u(2, 0)
    p.se(0), p.se(0), p.se(0), p.u(1, 1), p.u(1, 0), p.u(1, 0)
    pps = p.nal(0x68)
    c = Bits()
    c.ue(0), c.ue(7), c.ue(0), c.u(4, 0), c.ue(0), c.u(1, 0), c.u(1, 0), c.se(0), c.ue(1)
    c.ue(25)  # mb_type I_PCM
    c.align()
    c.bits += format(0x50, "08b") * 256 + format(0x80, "08b") * 128
    frame = c.nal(0x65)
    sample = struct.pack(">I", len(frame)) + frame
    matrix = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
    full = lambda kind, flags, *parts: box(kind, struct.pack(">I", flags), *parts)
    avcc = box(b"avcC", bytes([1, 66, 0xC0, 10, 0xFF, 0xE1]), struct.pack(">H", len(sps)), sps,
               b"\x01", struct.pack(">H", len(pps)), pps)
    avc1 = box(b"avc1", bytes(6), struct.pack(">HHH12xHHIIIH32xHh", 1, 0, 0, 16, 16, 0x480000, 0x480000, 0, 1,
                                              0x18, -1), avcc)
    ftyp = box(b"ftyp", b"isom", struct.pack(">I", 512), b"isomiso2avc1mp41")

    def moov(offset):
        stbl = box(b"stbl", full(b"stsd", 0, struct.pack(">I", 1), avc1),
                   full(b"stts", 0, struct.pack(">III", 1, 1, 1000)), full(b"stss", 0, struct.pack(">II", 1, 1)),
                   full(b"stsc", 0, struct.pack(">IIII", 1, 1, 1, 1)),
                   full(b"stsz", 0, struct.pack(">III", 0, 1, len(sample))), full(b"stco", 0, struct.pack(">II", 1, offset)))
        minf = box(b"minf", full(b"vmhd", 1, bytes(8)),
                   box(b"dinf", full(b"dref", 0, struct.pack(">I", 1), full(b"url ", 1))), stbl)
        mdia = box(b"mdia", full(b"mdhd", 0, struct.pack(">IIIIHH", 0, 0, 1000, 1000, 0x55C4, 0)),
                   full(b"hdlr", 0, struct.pack(">I", 0), b"vide", bytes(12), b"VideoHandler\0"), minf)
        tkhd = full(b"tkhd", 3, struct.pack(">IIIII8xHHH2x", 0, 0, 1, 0, 1000, 0, 0, 0), matrix,
                    struct.pack(">II", 16 << 16, 16 << 16))
        mvhd = full(b"mvhd", 0, struct.pack(">IIIIIH10x", 0, 0, 1000, 1000, 0x10000, 0x100), matrix,
                    bytes(24), struct.pack(">I", 2))
        return box(b"moov", mvhd, box(b"trak", tkhd, mdia))

    offset = len(ftyp) + len(moov(0)) + 8
    return ftyp + moov(offset) + box(b"mdat", sample)


VIDEO = mp4()


class Handler(BaseHTTPRequestHandler):
    def send(self, code, kind, data):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        if self.path.rstrip("/").endswith("/getwallpaperedgelighting"):
            request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
            base = "http://%s/" % self.headers["Host"]
            return self.send(200, "application/json", json.dumps(page(request, base)).encode())
        self.send(404, "text/plain", b"not found")

    def do_GET(self):
        folder, _, file = self.path.strip("/").partition("/")
        name, _, ext = file.partition(".")
        cat = int(name) // 1000 * 1000 if name.isdigit() else 0
        if cat in CATEGORIES and int(name) in [v["id_wallpaper"] for v in videos(cat, "")]:
            if (folder, ext) == ("thumb", "png"):
                return self.send(200, "image/png", png(CATEGORIES[cat][2]))
            if (folder, ext) == ("video", "mp4"):
                return self.send(200, "video/mp4", VIDEO)
        self.send(404, "text/plain", b"not found")

    def log_message(self, fmt, *args):
        sys.stderr.write("wallpaper-api: " + fmt % args + "\n")


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print("PORT %d" % server.server_address[1], flush=True)
    server.serve_forever()
