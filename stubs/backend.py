#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here: a small working server of the one endpoint
the app calls (Const.URL + "key_index.php", GET or POST, parameters in the query and a password in a
form body, a JSON object back, lists under "data"). Content is seeded from data.json beside it; users,
OTPs, results and payments are kept while it runs; signup takes the OTP last sent to its e-mail. Every
request is logged on stderr.

    python3 stubs/backend.py [--port 8080]     (port 0: any free one; the first line says which)
"""
import calendar
import datetime
import http.server
import json
import os
import sys
import time
import urllib.parse
import uuid

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'), encoding='utf-8') as f:
    DATA = json.load(f)
PLANS = {plan['id']: plan for plan in DATA['subscriptions']}
users = {}      # e-mail -> user
otps = {}       # e-mail -> the OTP sent last
results = []
payments = []


def now_ms():
    return int(time.time() * 1000)


def add_months(ms, months):
    day = datetime.datetime.fromtimestamp(ms / 1000, datetime.timezone.utc)
    month = day.month - 1 + months
    year, month = day.year + month // 12, month % 12 + 1
    day = day.replace(year=year, month=month, day=min(day.day, calendar.monthrange(year, month)[1]))
    return int(day.timestamp() * 1000)


def user_by_token(token):
    return next((u for u in users.values() if u['user_token'] == token), None)


def with_plans(rows, token):
    """Each row with is_paid (it has plans), is_subscribed (the token's user holds one of them now)
    and its plans under subscriptions."""
    user = user_by_token(token)
    held = {p['subscription_id'] for p in payments
            if user and p['user_id'] == user['id'] and int(p['expiry_date']) > now_ms()}
    out = []
    for row in rows:
        row = dict(row)
        plan_ids = row.pop('plans', [])
        row['is_paid'] = 1 if plan_ids else 0
        row['is_subscribed'] = 1 if held & set(plan_ids) else 0
        row['subscriptions'] = [PLANS[i] for i in plan_ids]
        out.append(row)
    return out


def rows_where(rows, **match):
    return [r for r in rows if all(r.get(k) == v for k, v in match.items())]


def ok(data=None, message=''):
    answer = {'status': True, 'message': message}
    if data is not None:
        answer['data'] = data
    return answer


def fail(message):
    return {'status': False, 'message': message}


def answer(q):
    method = q.get('webmethod', '')
    modules = DATA['modules']
    if method == 'send_otp':
        otps[q.get('email', '')] = q.get('otp', '')
        print('OTP %s for %s' % (q.get('otp', ''), q.get('email', '')), flush=True)
        return ok(message='OTP sent')
    if method == 'signup':
        if not q.get('otp') or otps.get(q.get('emailid', '')) != q.get('otp'):
            return fail('Invalid OTP')
        if q.get('emailid', '') in users:
            return fail('Email id already registered')
        user = {'id': str(len(users) + 1), 'name': q.get('name', ''), 'emailid': q.get('emailid', ''),
                'mobile': q.get('mobile', ''), 'user_token': uuid.uuid4().hex}
        users[user['emailid']] = dict(user, password=q.get('password', ''))
        return ok(user, 'Account created')
    if method == 'subsubcategory':
        return ok(rows_where(DATA['subsubcategories'], category_id=q.get('category_id'),
                             subcategory_id=q.get('subcategory_id')))
    if method == 'submit_result':
        results.append(q)
        return ok(message='Result submitted')
    if method == 'get_banner':
        return ok(DATA['banners'])
    if method == 'subcategory':
        rows = DATA['video_subcategories']
        if q.get('category_id', '0') != '0':
            rows = rows_where(rows, category_id=q['category_id'])
        return ok(with_plans(rows, q.get('user_token')))
    if method == 'get_videos':
        return ok(rows_where(DATA['videos'], cat_id=q.get('cat_id'), subcat_id=q.get('subcat_id'),
                             subsubcat_id=q.get('subsubcat_id')))
    if method == 'get_books':
        return ok(DATA['books'])
    if method == 'get_tests':
        return ok(DATA['tests'])
    if method == 'get_questions':
        return ok(rows_where(DATA['questions'], test_id=q.get('category_id')))
    if method in modules:
        module = modules[method]
        if 'subcategory_id' in q:       # getData: the files (STRATEGY: the videos) of a subcategory
            return ok(rows_where(module['files'], category_id=q.get('category_id'),
                                 subcategory_id=q['subcategory_id']))
        if 'category_id' in q:          # getSubCategory
            rows = rows_where(module['subcategories'], **{module['category_key']: q['category_id']})
            return ok(with_plans(rows, q.get('user_token')))
        return ok(module['categories'])  # getCategory (gk: its subcategories)
    if method == 'payment':
        user = user_by_token(q.get('user_token'))
        plan = PLANS.get(q.get('subscription_id'))
        if not user or user['id'] != q.get('user_id'):
            return fail('Unknown user')
        if not plan:
            return fail('Unknown subscription')
        paid = now_ms()
        payments.append({'user_id': user['id'], 'subscription_id': plan['id'], 'title': plan['title'],
                         'amount': plan['amount'], 'merchant_txn_id': q.get('merchant_txn_id', ''),
                         'payment_date': str(paid), 'expiry_date': str(add_months(paid, int(plan['month']))),
                         'payment_status': 'Success'})
        return ok(message='Payment recorded')
    if method == 'subscription_history':
        user = user_by_token(q.get('user_token'))
        if not user or user['id'] != q.get('user_id'):
            return fail('Unknown user')
        return ok([{k: p[k] for k in ('title', 'amount', 'payment_date', 'expiry_date', 'payment_status')}
                   for p in payments if p['user_id'] == user['id']])
    return fail('Unknown webmethod')


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        url = urllib.parse.urlsplit(self.path)
        if not url.path.endswith('key_index.php'):
            self.send_error(404)
            return
        form = self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode()
        body = json.dumps(answer(dict(urllib.parse.parse_qsl(url.query + '&' + form, keep_blank_values=True)))).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    do_POST = do_GET


if __name__ == '__main__':
    port = int(sys.argv[sys.argv.index('--port') + 1]) if '--port' in sys.argv else 8080
    server = http.server.ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('Listening on http://127.0.0.1:%d/' % server.server_port, flush=True)
    server.serve_forever()
