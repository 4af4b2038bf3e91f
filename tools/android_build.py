#!/usr/bin/env python3
"""The Android part of the Maven build (exec-maven-plugin runs it in generate-sources).

1. Sources: copies src/main/java, less the files named in left-out.txt, to target/included-src,
   which both compilers read.
2. AARs: maven-dependency-plugin copies each AAR to target/aar/files/<group>.<artifact>.aar, and
   this unpacks it to target/aar/<group>.<artifact>. Maven
   puts no AAR on a class path, and resolves a system-scope path before any plugin runs, so their
   classes.jar (and libs/*.jar) are unpacked into target/classes, which both compilers and
   surefire read; androidx.test:monitor's go to target/test-classes. Both are made afresh in each
   build, before the compilers run. Support-library names in them, and in ARouter's annotation
   processor, are renamed to AndroidX (jetify).
3. Resources:: Debian's aapt links src/main/res and the AARs' res against Android 10's
   framework-res.apk. aapt is older than the AARs' resources, so each AAR's res is first
   rewritten into the plain form aapt reads (see sanitize). It writes R.java for the app's
   package and for every package named in res-packages.txt or by an AAR's R.txt, and packs
   target/resources.ap_, which Robolectric loads through com/android/tools/test_config.properties.
4. Numeric ids: res/values/public.xml pins the ids the code uses. aapt insists that attr is type
   0x01, while the code's ids put anim at 0x01 and attr at 0x04, so aapt is given the two type ids
   swapped and its outputs (R.java, resources.arsc, compiled XML) are swapped back.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
AAR = os.path.join(TARGET, 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# aapt type id -> id the code uses, and back (a swap).
TYPE_SWAP = {0x01: 0x04, 0x04: 0x01}


def gather_sources():
    src = os.path.join(BASE, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'included-src')
    left_out = set()
    with open(os.path.join(BASE, 'left-out.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                left_out.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for root, _, names in os.walk(src):
        for n in names:
            path = os.path.join(root, n)
            rel = os.path.relpath(path, src).replace(os.sep, '/')
            if rel in left_out:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)
    os.makedirs(out, exist_ok=True)


def unpack_aars():
    files = os.path.join(AAR, 'files')
    dirs = []
    for name in sorted(os.listdir(files)):
        path, dest = os.path.join(files, name), os.path.join(AAR, name[:-4])
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if not os.path.exists(manifest) or os.path.getmtime(manifest) < os.path.getmtime(path):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(dest)
            os.utime(manifest)
        dirs.append(dest)
    return dirs


# Support-library names that some AARs were compiled against, and their AndroidX names (what
# Android's Gradle plugin does with Jetifier; classes.jar of refresh-layout-kernel and arouter-api).
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
          (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
          (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
          (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]


def jetify(data):
    """Renames support-library classes in a class file's constant pool (its Utf8 entries)."""
    out = bytearray(data[:10])
    count = struct.unpack_from('>H', data, 8)[0]
    at, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[at]
        if tag == 1:
            n = struct.unpack_from('>H', data, at + 1)[0]
            s = data[at + 3:at + 3 + n]
            if b'android/support/' in s or b'android.support.' in s:
                for old, new in JETIFY:
                    s = s.replace(old, new).replace(old.replace(b'/', b'.'), new.replace(b'/', b'.'))
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            at += 3 + n
        else:
            out += data[at:at + 1 + sizes[tag]]
            at += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[at:])


def jetify_jar(src, dst):
    """A copy of a jar with its support-library names renamed (ARouter's annotation processor
    looks fragments up by their support-library name)."""
    if os.path.exists(dst) and os.path.getmtime(dst) >= os.path.getmtime(src):
        return
    with zipfile.ZipFile(src) as z, zipfile.ZipFile(dst, 'w') as out:
        for n in z.namelist():
            data = z.read(n)
            if n.endswith('.class') and (b'android/support/' in data or b'android.support.' in data):
                data = jetify(data)
            out.writestr(n, data)


def unpack_classes(dirs, out, cache):
    """Unpacks the classes of `dirs` once into `cache`, then links them into `out` afresh, so that
    `out` holds no class left by an earlier build."""
    stamp = cache + '.stamp'
    jars = []
    for d in dirs:
        jars += [os.path.join(d, 'classes.jar')] if os.path.exists(os.path.join(d, 'classes.jar')) else []
        libs = os.path.join(d, 'libs')
        jars += [os.path.join(libs, n) for n in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
    if not os.path.exists(stamp) or any(os.path.getmtime(j) > os.path.getmtime(stamp) for j in jars):
        shutil.rmtree(cache, ignore_errors=True)
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if not (n.endswith(('.class', '.kotlin_module')) or n.startswith('META-INF/services/')):
                        continue
                    data = z.read(n)
                    if n.endswith('.class') and b'android/support/' in data and not n.startswith('android/support/'):
                        data = jetify(data)
                    os.makedirs(os.path.dirname(os.path.join(cache, n)) or cache, exist_ok=True)
                    with open(os.path.join(cache, n), 'wb') as f:
                        f.write(data)
        open(stamp, 'w').close()
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(cache, out, copy_function=os.link)


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/\w+): flags=0x40000000', out))


def sanitize(src, dst, fw):
    """Rewrites a library's res in the form that aapt (not aapt2) reads: no configurations newer
    than Android 10, no framework attributes it lacks, no <macro>, <id> or percent <dimen>, and ids
    declared where a layout first names them."""
    def newer(_, names):
        return [n for n in names if (m := re.search(r'-v(\d+)$', n)) and int(m.group(1)) > 29]
    shutil.copytree(src, dst, ignore=newer)
    files = [os.path.join(r, n) for r, _, ns in os.walk(dst) for n in ns if n.endswith('.xml')]
    macros = {}
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            with open(f, encoding='utf-8') as h:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', h.read()))

    def expand(text):
        for _ in range(10):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), text)
            if new == text:
                break
            text = new
        return text

    def known(kind, m):
        return m.group(0) if kind + '/' + m.group(1) in fw else ''
    for f in files:
        with open(f, encoding='utf-8') as h:
            text = old = h.read()
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?\s*/>',
                          r'<attr name="\1"/>', text)
            text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: known('attr', m), text)
            text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: known('attr', m), text)
            text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        text = expand(text)
        if text != old:
            with open(f, 'w', encoding='utf-8') as h:
                h.write(text)


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in TYPE_SWAP:
        return (v & 0xff00ffff) | (TYPE_SWAP[(v >> 16) & 0xff] << 16)
    return v


def swap_public_xml(res, out):
    """A copy of the app's res whose <public> ids name aapt's type ids, and whose layouts may name
    an id before the view that declares it (as aapt2 allows)."""
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    for root, _, names in os.walk(out):
        values = os.path.basename(root).startswith('values')
        for n in names:
            path = os.path.join(root, n)
            if not n.endswith('.xml'):
                continue
            with open(path, encoding='utf-8') as f:
                text = old = f.read()
            if values and '<public ' in text:
                text = re.sub(r'id="0x([0-9a-fA-F]{8})"', lambda m: 'id="0x%08x"' % swap_id(int(m.group(1), 16)), text)
            elif not values:
                text = text.replace('"@id/', '"@+id/')
            if text != old:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text)


REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_value(buf, at):
    """Res_value at `at`: size(2) res0(1) dataType(1) data(4)."""
    if buf[at + 3] in REF_TYPES:
        struct.pack_into('<I', buf, at + 4, swap_id(struct.unpack_from('<I', buf, at + 4)[0]))


def swap_string_pool(buf, at, i, j):
    offsets = at + struct.unpack_from('<H', buf, at + 2)[0]
    a = struct.unpack_from('<I', buf, offsets + 4 * i)[0]
    b = struct.unpack_from('<I', buf, offsets + 4 * j)[0]
    struct.pack_into('<I', buf, offsets + 4 * i, b)
    struct.pack_into('<I', buf, offsets + 4 * j, a)


def swap_table(buf):
    _, header, size = struct.unpack_from('<HHI', buf, 0)
    at = header
    while at < size:
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, at)
        if ctype == 0x0200:
            swap_package(buf, at, cheader, csize)
        at += csize


def swap_package(buf, start, header, size):
    type_strings = struct.unpack_from('<I', buf, start + 268)[0]
    if type_strings:
        swap_string_pool(buf, start + type_strings, 0, 3)
    at = start + header
    while at < start + size:
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, at)
        if ctype == 0x0202:
            buf[at + 8] = TYPE_SWAP.get(buf[at + 8], buf[at + 8])
        elif ctype == 0x0201:
            buf[at + 8] = TYPE_SWAP.get(buf[at + 8], buf[at + 8])
            count, entries = struct.unpack_from('<II', buf, at + 12)
            for k in range(count):
                off = struct.unpack_from('<I', buf, at + cheader + 4 * k)[0]
                if off == 0xffffffff:
                    continue
                e = at + entries + off
                esize, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 0x0001:
                    parent, n = struct.unpack_from('<II', buf, e + 8)
                    struct.pack_into('<I', buf, e + 8, swap_id(parent))
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into('<I', buf, m, swap_id(struct.unpack_from('<I', buf, m)[0]))
                        swap_value(buf, m + 4)
                        m += 12
                else:
                    swap_value(buf, e + esize)
        at += csize


def swap_xml(buf):
    _, header, size = struct.unpack_from('<HHI', buf, 0)
    at = header
    while at < size:
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, at)
        if ctype == 0x0180:
            for m in range(at + cheader, at + csize, 4):
                struct.pack_into('<I', buf, m, swap_id(struct.unpack_from('<I', buf, m)[0]))
        elif ctype == 0x0102:
            ext = at + cheader
            start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(count):
                swap_value(buf, ext + start + k * asize + 12)
        elif ctype == 0x0104:
            swap_value(buf, at + cheader + 4)
        at += csize


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, 'w') as out:
        for info in src.infolist():
            data = src.read(info.filename)
            if info.filename == 'resources.arsc':
                buf = bytearray(data)
                swap_table(buf)
                data = bytes(buf)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                buf = bytearray(data)
                swap_xml(buf)
                data = bytes(buf)
            out.writestr(info, data)
    os.replace(tmp, path)


def swap_r_java(gen):
    for root, _, names in os.walk(gen):
        for n in names:
            path = os.path.join(root, n)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = re.sub(r'0x7f0([14])([0-9a-f]{4})', lambda m: '0x7f0%d%s' % (TYPE_SWAP[int(m.group(1))], m.group(2)), text)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


def resources(package, aar_dirs):
    fw = framework_names()
    res_dirs, packages = [], []
    for d in aar_dirs:
        res = os.path.join(d, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        clean = os.path.join(TARGET, 'aar-res', os.path.basename(d))
        stamp = clean + '.stamp'
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(os.path.join(d, 'AndroidManifest.xml')):
            shutil.rmtree(clean, ignore_errors=True)
            sanitize(res, clean, fw)
            open(stamp, 'w').close()
        res_dirs.append(clean)
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8') as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    with open(os.path.join(BASE, 'res-packages.txt'), encoding='utf-8') as f:
        packages += [l.strip() for l in f if l.strip() and not l.startswith('#')]
    packages = sorted(set(packages) - {package})
    app_res = os.path.join(TARGET, 'app-res')
    swap_public_xml(os.path.join(BASE, 'src', 'main', 'res'), app_res)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--no-crunch',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk, '-S', app_res]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages)]
    run = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in (run.stdout + run.stderr).splitlines() if l.strip() and 'nothing matches overlay file' not in l]
    if run.returncode != 0:
        sys.exit('aapt failed:\n' + '\n'.join(errors))
    swap_r_java(gen)
    swap_apk(apk)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        if os.path.isdir(assets):
            f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % package)


def main():
    package = sys.argv[1]
    gather_sources()
    dirs = [d for d in unpack_aars() if os.path.basename(d) != 'test-monitor']
    unpack_classes(dirs, os.path.join(TARGET, 'classes'), os.path.join(AAR, 'classes'))
    jetify_jar(os.path.join(AAR, 'processor', 'arouter-compiler.jar'),
               os.path.join(AAR, 'processor', 'arouter-compiler-jetified.jar'))
    unpack_classes([os.path.join(AAR, 'test-monitor')], os.path.join(TARGET, 'test-classes'),
                   os.path.join(AAR, 'test-classes'))
    resources(package, dirs)


if __name__ == '__main__':
    main()
