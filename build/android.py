#!/usr/bin/env python3
"""Android side of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes go to
target/classes (test AARs to target/test-classes); their res is copied and fixed for Debian's aapt
v1, which then links src/main/res with it against framework-res.apk into R classes
(target/generated-sources/r) and target/resources.ap_. Last it writes the test_config.properties
from which Robolectric loads those resources.
Usage: android.py TARGET_DIR FRAMEWORK_RES_APK
"""
import os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
root = os.path.dirname(target)
work = os.path.join(target, "aar-x")


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    return set(re.findall(r"android:(\w+)/([\w.]+):", out))


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(work, name)
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
    os.makedirs(classes, exist_ok=True)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith(".class") and not member.startswith("META-INF/") or \
                            member.endswith(".kotlin_module"):
                        z.extract(member, classes)
    return name, dest


def fix_res(src, dest, known):
    attrs = {n for t, n in known if t == "attr"}
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            if f.endswith(".xml") and folder.startswith("values"):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = re.sub(r"<macro [^>]*>[^<]*</macro>", "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                              lambda m: m.group(0) if m.group(1) in attrs else "", text, flags=re.S)

                def styleable(m):
                    seen, parts = set(), []
                    for a in re.finditer(r'<attr\b([^>]*?)(/>|>.*?</attr>)', m.group(2), re.S):
                        name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
                        if name in seen or (name.startswith("android:") and name[8:] not in attrs):
                            continue
                        seen.add(name)
                        piece = a.group(0)
                        if name.startswith("android:"):
                            piece = re.sub(r'\s+format="[^"]*"', "", piece)
                        parts.append(piece)
                    return m.group(1) + "".join(parts) + "</declare-styleable>"

                text = re.sub(r"(<declare-styleable[^>]*[^/]>)(.*?)</declare-styleable>", styleable, text, flags=re.S)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in attrs else "", text)
            open(out, "w", encoding="utf-8").write(text)


def main():
    known = framework_names()
    packages, res_dirs = [], []
    for kind, classes in (("main", os.path.join(target, "classes")), ("test", os.path.join(target, "test-classes"))):
        folder = os.path.join(target, "aar", kind)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            if not aar.endswith(".aar"):
                continue
            name, dest = unpack(os.path.join(folder, aar), classes)
            if kind != "main":
                continue
            rtxt = os.path.join(dest, "R.txt")
            if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
                manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
                fixed = os.path.join(target, "aar-res", name)
                fix_res(os.path.join(dest, "res"), fixed, known)
                res_dirs.append(fixed)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-S", os.path.join(root, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", framework, "-J", gen, "-F", apk]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, "com.draririo.movieticketassistant"))


main()
