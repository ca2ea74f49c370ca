"""Makes a copy of a library's res readable by Debian's aapt2 (framework API 29): drops android:lStar
and writes each <macro> out where it is used. Used by resources.sh on target/aar-res only."""
import pathlib
import re
import sys

root = pathlib.Path(sys.argv[1])
files = list(root.rglob("*.xml"))
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text("utf-8")):
        macros[name] = value.strip()


def macro(m):
    value = macros[m.group(1)]
    while value.startswith("@macro/"):
        value = macros[value[len("@macro/"):]]
    return value


for f in files:
    text = f.read_text("utf-8")
    new = re.sub(r'[^\n]*android:lStar[^\n]*\n', "", text)
    new = re.sub(r' *<macro name="[^"]+">[^<]*</macro>\n?', "", new)
    new = re.sub(r"@macro/([A-Za-z0-9_.]+)", macro, new)
    if new != text:
        f.write_text(new, "utf-8")
