"""Makes a copy of a library's res readable by Debian's aapt (API 29): drops android:lStar,
writes each <macro> out where it is used, turns <id> tags and fraction <dimen>s into <item>s, lets layouts
name an id before it is declared, and keeps one entry for an attr that a styleable names twice
(with no new format for the framework's attrs). Used by resources.sh on target/aar-res only."""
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
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    if f.parent.name.startswith("layout"):
        new = new.replace('"@id/', '"@+id/')
    if "<declare-styleable" in new:
        out, seen = [], set()
        for line in new.split("\n"):
            if "<declare-styleable" in line:
                seen = set()
            m = re.fullmatch(r'\s*<attr name="([^"]+)"\s*/>\s*', line)
            if m:
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            out.append(line)
        new = "\n".join(out)
    if new != text:
        f.write_text(new, "utf-8")
