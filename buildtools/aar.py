#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied, rewrites their res/ for Debian's aapt1 (API 29 framework),
runs aapt to make R.java and the resource package that Robolectric loads, and writes
Robolectric's test_config.properties. Usage: aar.py <basedir> <target> <framework-res.apk>"""
import os, re, sys, shutil, subprocess, zipfile, glob

base, target, framework = sys.argv[1:4]
work = os.path.join(target, 'aar-x')
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-aar-classes')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+):', out))


def unpack_jars(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for n in names:
            jar = os.path.join(work, 'jar.tmp')
            with open(jar, 'wb') as f:
                f.write(z.read(n))
            with zipfile.ZipFile(jar) as j:
                for e in j.namelist():
                    if e.endswith('.class') and not e.startswith('META-INF'):
                        j.extract(e, dest)
            os.remove(jar)


def fix_values(text, known):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%p?)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*name="android:([A-Za-z0-9_]+)"', line)
            if a:
                name = a.group(1)
                if name not in known:
                    line = line.replace('android:' + name, 'android_' + name)
                    if name in seen:
                        continue
                else:
                    line = re.sub(r'\s*format="[^"]*"', '', line)
                    if name in seen:
                        continue
                seen.add(name)
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', styleable, text)
    # style items naming attributes the API 29 framework lacks
    text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    return text


def fix_xml(text, known):
    return re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in known else '', text)


def copy_res(src, dest, known, macros, styleable_locals):
    for d in sorted(os.listdir(src)):
        v = re.search(r'-v(\d+)', d)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            q = os.path.join(dest, d, f)
            if not f.endswith('.xml'):
                shutil.copy(p, q)
                continue
            text = open(p, encoding='utf-8').read()
            for k, val in macros.items():
                text = text.replace('@macro/' + k + '"', val + '"').replace('@macro/' + k + '<', val + '<')
            text = fix_values(text, known) if d.startswith('values') else fix_xml(text, known)
            styleable_locals.update(re.findall(r'<attr\b[^>]*name="android_([A-Za-z0-9_]+)"', text))
            open(q, 'w', encoding='utf-8').write(text)


def main():
    os.makedirs(work, exist_ok=True)
    known = framework_attrs()
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aar', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        unpack_jars(aar, classes)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            if not res and 'R.txt' not in z.namelist():
                continue
            packages.append(pkg)
            if not res:
                continue
            x = os.path.join(work, name)
            shutil.rmtree(x, ignore_errors=True)
            for n in res:
                z.extract(n, x)
        macros = {}
        for f in glob.glob(os.path.join(x, 'res', 'values*', '*.xml')):
            for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[k] = v.strip()
        out = os.path.join(work, name + '-res')
        shutil.rmtree(out, ignore_errors=True)
        locals_ = set()
        copy_res(os.path.join(x, 'res'), out, known, macros, locals_)
        if locals_:
            with open(os.path.join(out, 'values', 'aapt1_android_attrs.xml'), 'w') as f:
                f.write('<resources>' + ''.join('<attr name="android_%s"/>' % a for a in sorted(locals_)) + '</resources>')
        res_dirs.append(out)
    for aar in sorted(glob.glob(os.path.join(target, 'test-aar', '*.aar'))):
        unpack_jars(aar, test_classes)

    # every id that a layout names, declared once so that overlays can refer to it
    ids = set()
    for d in res_dirs + [os.path.join(base, 'src/main/res')]:
        for f in glob.glob(os.path.join(d, '*', '*.xml')):
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_]+)', open(f, encoding='utf-8').read()))
    gen = os.path.join(target, 'aapt-ids')
    os.makedirs(os.path.join(gen, 'values'), exist_ok=True)
    with open(os.path.join(gen, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>' + ''.join('<item type="id" name="%s"/>' % i for i in sorted(ids)) + '</resources>')

    rdir = os.path.join(target, 'generated-sources', 'r')
    os.makedirs(rdir, exist_ok=True)
    apk = os.path.join(target, 'app.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-I', framework, '-S', os.path.join(base, 'src/main/res'), '-S', gen]
    for d in res_dirs:
        cmd += ['-S', d]
    if packages:
        cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', rdir, '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)

    cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.jalvovex.systemphone.repair\n'
                % (apk, os.path.join(base, 'src/main/AndroidManifest.xml')))


main()
