"""Puts android:lStar back into the ColorStateListItem styleable of the generated R classes.
aapt_compat.py drops it from androidx.core's res (Debian's API 29 framework-res lacks the attribute),
but the library's compiled code reads R.styleable.ColorStateListItem_android_lStar; the attribute's
id is the platform's (android.R.attr.lStar), kept in the array's id order."""
import pathlib
import re
import sys

LSTAR = 0x01010647
for f in pathlib.Path(sys.argv[1]).rglob("R.java"):
    text = f.read_text("utf-8")
    m = re.search(r"public static final int\[\] ColorStateListItem=\{([^}]*)\};", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        continue
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
    new_ids = sorted(ids + [LSTAR])
    moved = {old: new_ids.index(v) for old, v in enumerate(ids)}
    text = text.replace(m.group(0), "public static final int[] ColorStateListItem={\n      "
                        + ", ".join("0x%08x" % v for v in new_ids) + "\n    };")

    def shift(fm):
        return "%s=%d;" % (fm.group(1), moved[int(fm.group(2))])
    text = re.sub(r"(public static final int ColorStateListItem_\w+)=(\d+);", shift, text)
    text = text.replace("    public static final int ColorStateListItem_android_alpha=",
                        "    public static final int ColorStateListItem_android_lStar=%d;\n"
                        "    public static final int ColorStateListItem_android_alpha=" % new_ids.index(LSTAR), 1)
    f.write_text(text, "utf-8")
