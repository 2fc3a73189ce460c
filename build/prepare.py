#!/usr/bin/env python3
"""Build step run by exec-maven-plugin (generate-sources).

1. Copies src/main/java into target/app-src with fresh file times.
2. Unpacks each AAR that the dependency plugin copied to target/aars: its
   classes.jar and libs/*.jar into target/classes, its res/ rewritten so that
   Debian's aapt (framework API 29) can link it.
3. Runs aapt over the app's manifest, res and assets plus the AARs' res:
   R.java for the app and every package that reads its own R, and
   target/resources.ap_ for Robolectric.
"""
import glob, hashlib, os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.evviza.geek.libclean', 'com.telrolin.library', 'com.quatatec.unitionadbase']


def copy_sources():
    src = os.path.join(BASE, 'src/main/java')
    dst = os.path.join(T, 'app-src')
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.normpath(os.path.relpath(os.path.join(root, f), src))
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            # copy, not copy2: fresh times make javac recompile everything, so no class keeps an old inlined R id
            shutil.copy(os.path.join(src, rel), os.path.join(dst, rel))


# Attributes that API 29's framework doesn't define: declared locally instead.
NEWER_ANDROID_ATTRS = ['lStar']


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    # redefined android: attrs may not carry a format
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    for a in NEWER_ANDROID_ATTRS:
        text = text.replace('android:%s' % a, a)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item name="\1" type="fraction">\2</item>', text)
    return text


def fix_res(res, out):
    shutil.rmtree(out, ignore_errors=True)
    macros, fractions = {}, set()
    for v in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(v, encoding='utf-8').read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        fractions.update(re.findall(r'<dimen name="([^"]+)">-?[0-9.]+%</dimen>', text))
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            os.makedirs(os.path.join(out, d), exist_ok=True)
            q = os.path.join(out, d, f)
            if f.endswith('.xml'):
                text = open(p, encoding='utf-8').read()
                if d.startswith('values'):
                    text = fix_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), text)
                text = re.sub(r'@dimen/(\w+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), text)
                open(q, 'w', encoding='utf-8').write(text)
            else:
                shutil.copy2(p, q)


def unpack_aars():
    res_dirs, packages = [], []
    stamp_dir = os.path.join(T, 'aar')
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(stamp_dir, name)
        with zipfile.ZipFile(aar) as z:
            if not os.path.exists(os.path.join(d, '.unpacked-2')):
                shutil.rmtree(d, ignore_errors=True)
                z.extractall(d)
                for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as j:
                            for e in j.namelist():
                                # .kotlin_module: kotlinc finds the top-level functions (viewModelScope...) through it
                                if e.endswith('.class') or e.endswith('.kotlin_module') or (not e.endswith('/') and not e.startswith('META-INF/') ):
                                    j.extract(e, classes)
                res = os.path.join(d, 'res')
                if os.path.isdir(res) and os.listdir(res):
                    fix_res(res, os.path.join(d, 'res-fixed'))
                open(os.path.join(d, '.unpacked-2'), 'w').close()
        if os.path.isdir(os.path.join(d, 'res-fixed')):
            res_dirs.append(os.path.join(d, 'res-fixed'))
            manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(T, 'r-src')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_'),
           '--extra-packages', ':'.join(APP_PACKAGES + packages)]
    for r in [os.path.join(BASE, 'src/main/res')] + res_dirs:
        if os.path.isdir(r):
            cmd += ['-S', r]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    sources, digest = [], hashlib.sha1()
    for root, _, files in sorted(os.walk(gen)):
        for f in sorted(files):
            p = os.path.join(root, f)
            text = open(p, encoding='utf-8').read()
            text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
            text = '\n'.join(l for l in text.splitlines() if l.strip()) + '\n'
            # Library code reads the styleable index of a newer attr under its android: name
            # (androidx.core's ColorStateListInflaterCompat: ColorStateListItem_android_lStar).
            for a in NEWER_ANDROID_ATTRS:
                text = re.sub(r'( *public static final int (\w+)_%s\s*=\s*(\d+);\n)' % a,
                              r'\1        public static final int \2_android_%s=\3;\n' % a, text)
            open(p, 'w', encoding='utf-8').write(text)
            sources.append(p)
            digest.update(text.encode())
    # The R classes are large: compiled here once per resource change, straight into target/classes.
    stamp = os.path.join(T, 'r-classes.sha1')
    if not os.path.exists(stamp) or open(stamp).read() != digest.hexdigest():
        subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-J-Xmx2g',
                        '-d', os.path.join(T, 'classes')] + sources, check=True)
        open(stamp, 'w').write(digest.hexdigest())


def main():
    copy_sources()
    res_dirs, packages = unpack_aars()
    run_aapt(res_dirs, packages)


if __name__ == '__main__':
    main()
