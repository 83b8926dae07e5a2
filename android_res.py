#!/usr/bin/env python3
"""The Android resource step, run by the pom at generate-sources.

Unpacks the AARs that target/aars.txt lists (their classes to target/classes, test ones to
target/test-classes), links their res/ and ours with aapt2 against Debian's framework-res.apk,
the ids of the checked-in R.java files pinned, writes the library R classes and
com.support.library.R to target/generated-sources/r, and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
T = os.path.join(ROOT, "target")
FW = "/usr/share/android-framework-res/framework-res.apk"
PKG = "com.rennero.android"
CHECKED_IN = ["src/main/java/com/rennero/android/R.java", "src/main/java/androidx/recyclerview/R.java"]


def run(*cmd):
    subprocess.run(cmd, check=True)


def r_ids(text):
    """{type/name: value} of the int fields of an R class."""
    ids, kind = {}, None
    for line in text.splitlines():
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.search(r"static (?:final )?int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind != "styleable":
            ids[kind + "/" + m.group(1)] = int(m.group(2), 0)
    return ids


if not shutil.which("aapt2") or not os.path.exists(FW):
    env = dict(os.environ, DEBIAN_FRONTEND="noninteractive")
    subprocess.run(["apt-get", "update", "-q"], check=True, env=env)
    subprocess.run(["apt-get", "install", "-y", "-q", "aapt", "android-framework-res"], check=True, env=env)

for d in ("aar", "flat", "generated-sources/r"):
    shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    os.makedirs(os.path.join(T, d))

flats, packages = [], ["com.support.library"]
for line in open(os.path.join(T, "aars.txt")):
    parts = line.strip().split(" ")[0].split(":")
    if len(parts) < 6 or parts[2] != "aar":
        continue
    scope, aar = parts[4], parts[5]
    name = os.path.basename(aar)[:-4]
    d = os.path.join(T, "aar", name)
    zipfile.ZipFile(aar).extractall(d)
    dest = os.path.join(T, "test-classes" if scope == "test" else "classes")
    jars = [os.path.join(d, "classes.jar")]
    if os.path.isdir(os.path.join(d, "libs")):
        jars += [os.path.join(d, "libs", j) for j in os.listdir(os.path.join(d, "libs"))]
    code = b""
    for jar in filter(os.path.exists, jars):
        with zipfile.ZipFile(jar) as z:
            z.extractall(dest, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            code += b"".join(z.read(n) for n in z.namelist() if n.endswith(".class"))
    package = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    if package != "androidx.recyclerview" and (package.replace(".", "/") + "/R$").encode() in code:
        packages.append(package)
    if os.path.isdir(os.path.join(d, "res")):
        values = os.path.join(d, "res", "values", "values.xml")
        if os.path.exists(values):
            # API 31's android:lStar is unknown to API 29's framework-res: a local attr that nothing
            # sets keeps the styleable index that core reads.
            xml = open(values).read()
            open(values, "w").write(xml.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>'))
        flat = os.path.join(T, "flat", name + ".zip")
        run("aapt2", "compile", "--dir", os.path.join(d, "res"), "-o", flat)
        flats.append(flat)

pinned = {}
for f in CHECKED_IN:
    pinned.update(r_ids(open(os.path.join(ROOT, f)).read()))
stable = os.path.join(T, "flat", "stable-ids.txt")
with open(stable, "w") as out:
    for key, value in sorted(pinned.items()):
        out.write("%s:%s = 0x%08x\n" % (PKG, key, value))

app = os.path.join(T, "flat", "app.zip")
run("aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app)
gen = os.path.join(T, "generated-sources", "r")
apk = os.path.join(T, "app.apk")
link = ["aapt2", "link", "-I", FW, "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
        "--auto-add-overlay", "--stable-ids", stable, "--java", gen, "--extra-packages", ":".join(packages),
        "-A", os.path.join(ROOT, "src/main/assets"), "-o", apk]
for flat in flats + [app]:
    link += ["-R", flat]
run(*link)

# The checked-in R classes are compiled, not aapt2's: every id they share must agree.
generated = os.path.join(gen, *PKG.split("."), "R.java")
linked = r_ids(open(generated).read())
drift = [k for k in pinned if k in linked and linked[k] != pinned[k]]
if drift:
    sys.exit("resource ids differ from the checked-in R.java: " + ", ".join(drift))
os.remove(generated)

props = os.path.join(T, "test-classes", "com", "android", "tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w") as out:
    out.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
              % (os.path.join(ROOT, "src/main/AndroidManifest.xml"), apk, PKG))
